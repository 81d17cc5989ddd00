/*
 * Abstract binding for the item_member_order layout. It exposes seven views (avatar, name, amount,
 * time, status, remark and a divider) and two bindable variables, a MemberOrderModel order and a
 * TeamMemberDetailActivity.MemberActionListener handler, each with a plain getter. The setters are
 * left to the concrete subclass. Every inflate or bind overload ends in DataBindingUtil with
 * item_member_order, using the default component when none is passed.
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

public abstract class ItemMemberOrderBinding extends ViewDataBinding {
        @NonNull
      public final android.widget.ImageView avatarImage ;
        @NonNull
      public final android.widget.TextView nameText ;
        @NonNull
      public final android.widget.TextView amountText ;
        @NonNull
      public final android.widget.TextView timeText ;
        @NonNull
      public final android.widget.TextView statusText ;
        @NonNull
      public final android.widget.TextView remarkText ;
        @NonNull
      public final android.view.View dividerView ;
    /**
     * Both variables may be null; each getter returns the last value set.
     */
    @Bindable
    protected com.valraren.gmc.ui.work.TeamMemberDetailActivity.MemberActionListener mHandler;
    @Bindable
    protected com.valraren.gmc.model.MemberOrderModel mOrder;

    /**
     * Subclasses pass the views in this order: avatar, name, amount, time, status, remark,
     * divider. _localFieldCount is the number of observable fields the base tracks.
     */
    protected ItemMemberOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.TextView nameText
        , android.widget.TextView amountText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView remarkText
        , android.view.View dividerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.amountText = amountText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.dividerView = dividerView;
    }

    /**
     * Left abstract; the annotation allows null.
     */
    public abstract void setOrder(@Nullable com.valraren.gmc.model.MemberOrderModel order);
    @Nullable
    public com.valraren.gmc.model.MemberOrderModel getOrder() {
        return mOrder;
    }

    /**
     * Left abstract like setOrder; null is allowed.
     */
    public abstract void setHandler(@Nullable com.valraren.gmc.ui.work.TeamMemberDetailActivity.MemberActionListener handler);
    @Nullable
    public com.valraren.gmc.ui.work.TeamMemberDetailActivity.MemberActionListener getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component; attachToRoot true also adds the new row to root.
     */
    @NonNull
    public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberOrderBinding)DataBindingUtil.<ItemMemberOrderBinding>inflate(inflater, com.valraren.gmc.R.layout.item_member_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with no parent, so no parent layout params apply.
     */
    @NonNull
    public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMemberOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberOrderBinding)DataBindingUtil.<ItemMemberOrderBinding>inflate(inflater, com.valraren.gmc.R.layout.item_member_order, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_member_order, using the default component.
     */
    public static ItemMemberOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from item_member_order.
     */
    public static ItemMemberOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMemberOrderBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.item_member_order);
    }
}
