/*
 * Declares the views of the activity_send_order layout and a bindable click listener, and offers
 * inflate and bind factories for that layout. Each inflate overload either fills in the default
 * DataBindingComponent or drops the parent, and all of them end in DataBindingUtil.inflate with
 * R.layout.activity_send_order. bind attaches to a tree that is already inflated. The constructor
 * is protected, so instances come only from a subclass that passes in the view references and
 * implements setClickListener.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 送单
 */
public abstract class ActivitySendOrderBinding extends ViewDataBinding {

    /**
     * Fields from here to labelSix are final and assigned once in the constructor, so the
     * references cannot be swapped after the binding is built.
     */
    @androidx.annotation.NonNull
    public final LinearLayout firstLayout;
    @androidx.annotation.NonNull
    public final LinearLayout secondLayout;
    /**
     * Swipe-capable list view from the layout.
     */
    @androidx.annotation.NonNull
    public final SwipeRecyclerView orderList;
    @androidx.annotation.NonNull
    public final CommonTitleBar titleBar;
    /**
     * labelOne through labelSix are six separate TextView references, passed to the constructor in
     * that order.
     */
    @androidx.annotation.NonNull
    public final TextView labelOne;
    @androidx.annotation.NonNull
    public final TextView labelTwo;
    @androidx.annotation.NonNull
    public final TextView labelThree;
    @androidx.annotation.NonNull
    public final TextView labelFour;
    @androidx.annotation.NonNull
    public final TextView labelFive;
    @androidx.annotation.NonNull
    public final TextView labelSix;
    @androidx.databinding.Bindable
    protected View.OnClickListener clickListener;

    /**
     * The argument order must match the declaration order, because the subclass passes its views
     * by position.
     */
    protected ActivitySendOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       LinearLayout firstLayout,
                                       LinearLayout secondLayout,
                                       SwipeRecyclerView orderList,
                                       CommonTitleBar titleBar,
                                       TextView labelOne,
                                       TextView labelTwo,
                                       TextView labelThree,
                                       TextView labelFour,
                                       TextView labelFive,
                                       TextView labelSix) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.orderList = orderList;
        this.titleBar = titleBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    /**
     * Left to the subclass, which decides which views receive the listener and when they are
     * updated.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Default component; root is the optional parent, and attachToRoot controls whether the new
     * tree is added to it.
     */
    @androidx.annotation.NonNull
    public static com.valraren.gmc.binding.ActivitySendOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                           @androidx.annotation.Nullable ViewGroup root,
                                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the parentless variant below, always with
     * R.layout.activity_send_order.
     */
    @androidx.annotation.NonNull
    public static com.valraren.gmc.binding.ActivitySendOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                           @androidx.annotation.Nullable ViewGroup root,
                                                                           boolean attachToRoot,
                                                                           @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.valraren.gmc.binding.ActivitySendOrderBinding>inflate(inflater, R.layout.activity_send_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent by passing through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static com.valraren.gmc.binding.ActivitySendOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null root and false attachToRoot, so the caller has to add the returned root view to
     * a hierarchy itself.
     */
    @androidx.annotation.NonNull
    public static com.valraren.gmc.binding.ActivitySendOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                           @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.valraren.gmc.binding.ActivitySendOrderBinding>inflate(inflater, R.layout.activity_send_order, null, false, bindingComponent);
    }

    /**
     * For a tree already inflated from activity_send_order, using the default component.
     */
    public static com.valraren.gmc.binding.ActivitySendOrderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base lookup is made with R.layout.activity_send_order, which is why the result can be
     * cast to this type.
     */
    public static com.valraren.gmc.binding.ActivitySendOrderBinding bind(@androidx.annotation.NonNull View view,
                                                                        @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        return (com.valraren.gmc.binding.ActivitySendOrderBinding) bind(bindingComponent, view, R.layout.activity_send_order);
    }
}
