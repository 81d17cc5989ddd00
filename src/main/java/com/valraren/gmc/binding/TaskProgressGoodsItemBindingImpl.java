/*
 * Shows one MyTaskProgressGoods as a row: the name, a progress bar with percent text, and the
 * finished and remaining amounts. setGoods and invalidateAll set dirtyFlags bits and request a
 * rebind. executeBindings later snapshots and clears them, reads the model once and writes all six
 * bound views. percentText and finishedText are private here, unlike the three views the base
 * class exposes.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.model.MyTaskProgressGoods;

public class TaskProgressGoodsItemBindingImpl extends TaskProgressGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final TextView percentText;
    @NonNull
    private final TextView finishedText;
    /**
     * Bit 0x1 marks a new goods object and 0x2 a full rebind; -1 makes the first pass bind
     * everything.
     */
    private long dirtyFlags = -1L;

    public TaskProgressGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 views: index 0 is the RelativeLayout, 3 and 4 are the private
        // percent and finished texts, and 1, 2 and 5 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskProgressGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.percentText = (TextView) bindings[3];
        this.percentText.setTag(null);
        this.finishedText = (TextView) bindings[4];
        this.finishedText.setTag(null);
        this.progressBar.setTag(null);
        this.goodsNameText.setTag(null);
        this.unfinishedText.setTag(null);
        setRootTag(root);
        // Forces a first bind so the row shows default values even before setGoods is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setGoods((com.valraren.gmc.model.MyTaskProgressGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.valraren.gmc.model.MyTaskProgressGoods Goods) {
        this.goods = Goods;
        synchronized (this) {
            // Only flags the change; the views update when the requested rebind runs
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setGoods sets new bits rather than
        // having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsGoodsName = null;
        int goodsGoalValue = 0;
        int goodsPercent = 0;
        java.lang.String percentTextPended = null;
        MyTaskProgressGoods goods = this.goods;
        int remainingValue = 0;
        int goodsFinishType = 0;
        int goodsFinishValue = 0;


        if ((dirtyFlags & 0x3L) != 0) {
            // A null goods leaves every number at 0 and the name null, so percentText becomes "0%"
            // and both value texts receive 0.
            if (goods != null) {
                // read Goods.percent
                goodsPercent = goods.percent;
                // read Goods.finishValue
                goodsFinishValue = goods.finishValue;
                // read Goods.finishType
                goodsFinishType = goods.finishType;
                // read Goods.goodsName
                goodsGoodsName = goods.goodsName;
                // read Goods.goalValue
                goodsGoalValue = goods.goalValue;
            }


            // read Goods.percent+"%"
            percentTextPended = String.valueOf(goodsPercent) + "%";
            // read Goods.goalValue-Goods.finishValue
            remainingValue = goodsGoalValue - goodsFinishValue;
        }
        // Example: percent 45, goalValue 100 and finishValue 30 give "45%", setProgress with 45,
        // finishedText with 30 and unfinishedText with 70. The difference is not clamped, so
        // finishValue 12 against goalValue 10 passes -2. Both value texts also get finishType,
        // their label string and false.
        if ((dirtyFlags & 0x3L) != 0) {
            // view percentText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(percentText, percentTextPended);
            // view finishedText
            com.valraren.gmc.adapter.BindingAdapters.setFinishValueText(finishedText, goodsFinishType, goodsFinishValue, finishedText.getResources().getString(com.valraren.gmc.R.string.text_had_completed), false);
            // view progressBar
            com.valraren.gmc.adapter.BindingAdapters.setProgress(progressBar, goodsPercent);
            // view goodsNameText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(goodsNameText, goodsGoodsName);
            // view unfinishedText
            com.valraren.gmc.adapter.BindingAdapters.setFinishValueText(unfinishedText, goodsFinishType, remainingValue, unfinishedText.getResources().getString(com.valraren.gmc.R.string.text_un_completed), false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so changes inside goods need another
        // setGoods or invalidateAll.
        return false;
    }
}
