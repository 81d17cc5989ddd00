/*
 * Fills one goods line of a commission detail from a CommissionDetailGoods: name, sell
 * specifications, manufacturer, a formatted count, and the unit price and amount shown through
 * bindPrice. There is one variable and no click handling, so only two dirty bits exist: 0x1 for a
 * new goods value and 0x2 for invalidate all. The setter marks 0x1 and schedules a rebind.
 * executeBindings copies and clears the bits under the lock and, if either is set, rewrites all
 * six text views together.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

public class ItemCommissionDetailGoodsBindingImpl extends ItemCommissionDetailGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; every slot of the bindings array comes from a layout marker.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows sellSpecifications.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the manufacturer.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Seven slots: 0 is the root LinearLayout, 1 nameText, 2 and 3 the private views, 4 priceText,
     * 5 countText and 6 amountText.
     */
    public ItemCommissionDetailGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommissionDetailGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // The first bind replaces the all-ones initial flags with 0x2, which the 0x3 mask in
        // executeBindings covers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 16 is handled; any other id, including 17, returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCommissionDetailGoods((com.valraren.gmc.model.CommissionDetailGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking 0x1, so the scheduled rebind reads it.
     */
    @Override
    public void setCommissionDetailGoods(@Nullable com.valraren.gmc.model.CommissionDetailGoods commissionDetailGoods) {
        this.mCommissionDetailGoods = commissionDetailGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The dirty bits are copied and cleared together under the lock; a setter running meanwhile
     * sets a fresh bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commissionDetailGoodsManufacturer = null;
        float commissionDetailGoodsAmount = 0f;
        int commissionDetailGoodsGoodsCount = 0;
        float commissionDetailGoodsGoodsPrice = 0f;
        java.lang.String mboundView3AndroidStringTextGoodsCountCommissionDetailGoodsGoodsCount = null;
        java.lang.String commissionDetailGoodsName = null;
        java.lang.String commissionDetailGoodsSellSpecifications = null;
        com.valraren.gmc.model.CommissionDetailGoods commissionDetailGoods = mCommissionDetailGoods;

        // With a null goods value the count is 0, both prices are 0f and the text fields bind
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commissionDetailGoods != null) {
                    // read commissionDetailGoods.manufacturer
                    commissionDetailGoodsManufacturer = commissionDetailGoods.manufacturer;
                    // read commissionDetailGoods.amount
                    commissionDetailGoodsAmount = commissionDetailGoods.amount;
                    // read commissionDetailGoods.goodsCount
                    commissionDetailGoodsGoodsCount = commissionDetailGoods.goodsCount;
                    // read commissionDetailGoods.goodsPrice
                    commissionDetailGoodsGoodsPrice = commissionDetailGoods.goodsPrice;
                    // read commissionDetailGoods.name
                    commissionDetailGoodsName = commissionDetailGoods.name;
                    // read commissionDetailGoods.sellSpecifications
                    commissionDetailGoodsSellSpecifications = commissionDetailGoods.sellSpecifications;
                }


                // read @string/text_goods_count(commissionDetailGoods.goodsCount)
                mboundView3AndroidStringTextGoodsCountCommissionDetailGoodsGoodsCount = countText.getResources().getString(R.string.text_goods_count, commissionDetailGoodsGoodsCount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commissionDetailGoodsSellSpecifications);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commissionDetailGoodsManufacturer);
            // Both the amount and the unit price pass sp_14 for both size arguments and a null
            // string.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.amountText, commissionDetailGoodsAmount, this.amountText.getResources().getDimension(R.dimen.sp_14), this.amountText.getResources().getDimension(R.dimen.sp_14), (java.lang.String)null);
            // countText receives the formatted goods count, while mboundView3 receives the
            // manufacturer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, mboundView3AndroidStringTextGoodsCountCommissionDetailGoodsGoodsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commissionDetailGoodsName);
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.priceText, commissionDetailGoodsGoodsPrice, this.priceText.getResources().getDimension(R.dimen.sp_14), this.priceText.getResources().getDimension(R.dimen.sp_14), (java.lang.String)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commissionDetailGoods
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
