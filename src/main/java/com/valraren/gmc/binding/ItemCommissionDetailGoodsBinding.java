/*
 * Abstract binding for the item_commission_detail_goods layout, holding four text views and one
 * CommissionDetailGoods variable with its getter. Each inflate and bind overload falls back to
 * DataBindingUtil's default component and this layout. The concrete subclass that the library
 * supplies implements setCommissionDetailGoods and keeps the views in step.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommissionDetailGoodsBinding extends ViewDataBinding {
        @NonNull
      public final android.widget.TextView amountText ;
        @NonNull
      public final android.widget.TextView countText ;
        @NonNull
      public final android.widget.TextView nameText ;
        @NonNull
      public final android.widget.TextView priceText ;
    /**
     * The subclass reads this on each rebind; the getter returns the last value set, which may be
     * null.
     */
    @Bindable
    protected com.valraren.gmc.model.CommissionDetailGoods mCommissionDetailGoods;

    /**
     * The views are assigned once and stay final; the subclass passes them in exactly this order.
     */
    protected ItemCommissionDetailGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountText
        , android.widget.TextView countText
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setCommissionDetailGoods(@Nullable com.valraren.gmc.model.CommissionDetailGoods commissionDetailGoods);
    @Nullable
    public com.valraren.gmc.model.CommissionDetailGoods getCommissionDetailGoods() {
        return mCommissionDetailGoods;
    }

    /**
     * Uses the default component; attachToRoot true also adds the inflated row to root.
     */
    @NonNull
    public static ItemCommissionDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDetailGoodsBinding)DataBindingUtil.<ItemCommissionDetailGoodsBinding>inflate(inflater, com.valraren.gmc.R.layout.item_commission_detail_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, so no parent layout params apply.
     */
    @NonNull
    public static ItemCommissionDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionDetailGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDetailGoodsBinding)DataBindingUtil.<ItemCommissionDetailGoodsBinding>inflate(inflater, com.valraren.gmc.R.layout.item_commission_detail_goods, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_commission_detail_goods, using the default component.
     */
    public static ItemCommissionDetailGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommissionDetailGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDetailGoodsBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.item_commission_detail_goods);
    }
}
