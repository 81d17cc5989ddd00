/*
 * Fills the item_task_goods views from one TaskGoodsModel. setGoods and invalidateAll set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model's fields once into locals, turns them into display values and writes all
 * views together. A null model still binds, using default values: null text, a null picture
 * string, the cannot-split text and a visible commission. No observable fields are watched, so
 * changes inside the model show only after setGoods or invalidateAll is called again.
 */
package com.valraren.gmc.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valraren.gmc.model.TaskGoodsModel;

public class TaskGoodsItemBindingImpl extends TaskGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; starting at -1 sets every bit, so the first
     * executeBindings runs everything.
     */
    private long dirtyFlags = -1L;

    public TaskGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 9 views indexed by binding position; the
        // private constructor casts each slot, so index 0 is the RelativeLayout and 1 to 8 fill
        // the public view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TaskGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.contentLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has located the views, and setRootTag then records
        // this binding on root so a later bind on the same view can find it.
        this.contentLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.splitStatus.setTag(null);
        this.commission.setTag(null);
        this.manufacturer.setTag(null);
        this.middlePackage.setTag(null);
        this.goodsName.setTag(null);
        this.salePrice.setTag(null);
        this.specifications.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views get bound on the first pass even if setGoods is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x2 alone is enough because executeBindings tests the
            // combined mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning an executeBindings pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id paired with setGoods here, the same id setGoods reports to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (16 == variableId) {
            setGoods((com.valraren.gmc.model.TaskGoodsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.valraren.gmc.model.TaskGoodsModel Goods) {
        this.goods = Goods;
        synchronized (this) {
            // Only flags the model as changed; the views update later when the requested rebind
            // runs executeBindings, not during this call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so nothing inside the model triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a setGoods made while views are being
        // written sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean canSplit = false;
        int goodsMiddlePackage = 0;
        int Goodstype = 0;
        boolean hideCommission = false;
        int commissionVisibility = 0;
        String splitStr = null;
        String goodsPic = null;
        String middlePackageStr = null;
        java.lang.String goodsGg = null;
        TaskGoodsModel goods = this.goods;
        float goodsCommission = 0;
        float goodsSalePrice = 0;
        java.lang.String goodsBrand = null;
        java.lang.String goodsTitle = null;
        java.lang.String goodsGgStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals keep their defaults (false, 0, null), and the views
            // below show those instead of failing.
            if (goods != null) {
                // read Goods.canSplit
                canSplit = goods.canSplit;
                // read Goods.middlePackage
                goodsMiddlePackage = goods.middlePackage;
                // read Goods.goodsPic
                goodsPic = goods.goodsPic;
                // read Goods.sellSpecifications
                goodsGg = goods.sellSpecifications;
                // read Goods.manufacturer
                goodsBrand = goods.manufacturer;
                // read Goods.commission
                goodsCommission = goods.commission;
                // read Goods.taskType
                Goodstype = goods.taskType;
                // read Goods.salePrice
                goodsSalePrice = goods.salePrice;
                // read Goods.name
                goodsTitle = goods.name;
            }
            // Example: canSplit true gives text_can_split, while false or a null model gives
            // text_can_not_split; middlePackage 10 is formatted into text_middle_package as 10 (0
            // for a null model), and sellSpecifications into text_gg.
            if ((dirtyFlags & 0x3L) != 0) {
                if (canSplit) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read Goods.canSplit ? @string/text_can_split : @string/text_can_not_split
            splitStr = ((canSplit) ? (splitStatus.getResources().getString(com.valraren.gmc.R.string.text_can_split)) : (splitStatus.getResources().getString(com.valraren.gmc.R.string.text_can_not_split)));

            // read String.format(@string/text_middle_package, Goods.middlePackage)
            middlePackageStr = middlePackage.getResources().getString(com.valraren.gmc.R.string.text_middle_package, goodsMiddlePackage);

            // read String.format(@string/text_gg, Goods.sellSpecifications)
            goodsGgStr = specifications.getResources().getString(com.valraren.gmc.R.string.text_gg, goodsGg);
            // read Goods.taskType == 1
            hideCommission = Goodstype == 1;
            // hideCommission is true only for taskType 1, and the visibility chosen below then
            // removes commission with GONE; every other value, including 0 from a null model,
            // keeps it VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hideCommission) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read Goods.taskType == 1 ? View.GONE : View.VISIBLE
            commissionVisibility = ((hideCommission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written in one pass whenever the model changed or a full rebind was asked.
        // loadImage gets the goodsPic string, no placeholder drawable, false, and the fixed 360
        // and 360 values. Both prices go through setPriceText with one dimension passed twice
        // (sp_15 for commission, sp_11 for salePrice) and a label string (text_hy or
        // text_sale_price).
        if ((dirtyFlags & 0x3L) != 0) {
            // view goodsImage
            com.valraren.gmc.adapter.BindingAdapters.loadImage(goodsImage, goodsPic, (Drawable) null, false, 360, 360);
            // view splitStatus
            androidx.databinding.adapters.TextViewBindingAdapter.setText(splitStatus, splitStr);
            // view commission visibility
            this.commission.setVisibility(commissionVisibility);
            // view commission
            com.valraren.gmc.adapter.BindingAdapters.setPriceText(commission, goodsCommission, commission.getResources().getDimension(com.valraren.gmc.R.dimen.sp_15), commission.getResources().getDimension(com.valraren.gmc.R.dimen.sp_15), commission.getResources().getString(com.valraren.gmc.R.string.text_hy));
            // view manufacturer
            androidx.databinding.adapters.TextViewBindingAdapter.setText(manufacturer, goodsBrand);
            // view middlePackage
            androidx.databinding.adapters.TextViewBindingAdapter.setText(middlePackage, middlePackageStr);
            // view goodsName
            androidx.databinding.adapters.TextViewBindingAdapter.setText(goodsName, goodsTitle);
            // view salePrice
            com.valraren.gmc.adapter.BindingAdapters.setPriceText(salePrice, goodsSalePrice, salePrice.getResources().getDimension(com.valraren.gmc.R.dimen.sp_11), salePrice.getResources().getDimension(com.valraren.gmc.R.dimen.sp_11), salePrice.getResources().getString(com.valraren.gmc.R.string.text_sale_price));
            // view specifications
            androidx.databinding.adapters.TextViewBindingAdapter.setText(specifications, goodsGgStr);
        }
    }
}
