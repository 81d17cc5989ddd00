/*
 * Abstract binding for the item_commission_detail layout. It holds five views, the
 * CommissionDetail and ToastPresenter variables with plain getters, and static factory methods.
 * Every inflate and bind overload ends in DataBindingUtil, using the default component when none
 * is given, so callers receive whichever concrete subclass the library registers for the layout.
 * That subclass implements the two setters.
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

public abstract class ItemCommissionDetailBinding extends ViewDataBinding {
        @NonNull
      public final android.widget.TextView amountText ;
        @NonNull
      public final android.widget.TextView buyerNameText ;
        @NonNull
      public final android.widget.TextView goodsCountText ;
        @NonNull
      public final android.widget.TextView cdNameText ;
        @NonNull
      public final android.view.View dividerView ;
    /**
     * Both bindable variables may be null, and each getter returns the last value set.
     */
    @Bindable
    protected com.valraren.gmc.model.CommissionDetail mCommissionDetail;
    @Bindable
    protected com.valraren.gmc.presenter.ToastPresenter mListener;

    /**
     * _localFieldCount tells the base how many observable fields to track; the views are assigned
     * once and stay final.
     */
    protected ItemCommissionDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amountText
        , android.widget.TextView buyerNameText
        , android.widget.TextView goodsCountText
        , android.widget.TextView cdNameText
        , android.view.View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.buyerNameText = buyerNameText;
        this.goodsCountText = goodsCountText;
        this.cdNameText = cdNameText;
        this.dividerView = dividerView;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setCommissionDetail(@Nullable com.valraren.gmc.model.CommissionDetail commissionDetail);
    @Nullable
    public com.valraren.gmc.model.CommissionDetail getCommissionDetail() {
        return mCommissionDetail;
    }

    /**
     * Same contract as setCommissionDetail, for the presenter that receives clicks.
     */
    public abstract void setListener(@Nullable com.valraren.gmc.presenter.ToastPresenter listener);
    @Nullable
    public com.valraren.gmc.presenter.ToastPresenter getListener() {
        return mListener;
    }

    /**
     * Uses the default component; attachToRoot true also adds the inflated row to root.
     */
    @NonNull
    public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDetailBinding)DataBindingUtil.<ItemCommissionDetailBinding>inflate(inflater, com.valraren.gmc.R.layout.item_commission_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and unattached, so no parent layout params apply.
     */
    @NonNull
    public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDetailBinding)DataBindingUtil.<ItemCommissionDetailBinding>inflate(inflater, com.valraren.gmc.R.layout.item_commission_detail, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_commission_detail, using the default component.
     */
    public static ItemCommissionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommissionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommissionDetailBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.item_commission_detail);
    }
}
