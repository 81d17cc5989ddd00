/*
 * Holds typed references to the views of the activity_query_enterprise layout, plus one bindable
 * click listener that a subclass applies to views. The static inflate and bind overloads pass this
 * layout resource to DataBindingUtil and cast the result to this type. The overloads without a
 * DataBindingComponent supply DataBindingUtil.getDefaultComponent(). The protected constructor
 * stores each view it receives, so a subclass must pass views in the parameter order, which
 * differs from the order the fields are declared in.
 */
package com.valraren.gmc.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityQueryEnterpriseBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor. The NonNull annotation tells
     * callers they can use a field without checking it, so a subclass is expected to supply a real
     * view for each one.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.ClearEditText orderIdEdit;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPhone;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llPassword;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDesc;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.view.View viewPhoneLine;
    @androidx.annotation.NonNull
    public final android.view.View tvLine;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.view.View viewPwLine;
    @androidx.annotation.NonNull
    public final android.view.View tvPwLine;
    /**
     * Returns the listener last stored by the subclass's setListener. The field has no
     * initializer, so this is null until setListener runs.
     */
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getListener() {
        return listener;
    }
    /**
     * Bindable gives the property a binding id that setListener reports through
     * notifyPropertyChanged. The field is protected so that the implementing subclass can write
     * it.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener listener;
    /**
     * _localFieldCount tells the ViewDataBinding base how many observable fields to watch;
     * ActivityQueryEnterpriseNameBindingImpl passes 0.
     */
    protected ActivityQueryEnterpriseBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button submitButton
        , com.valraren.gmc.widget.ClearEditText orderIdEdit
        , android.widget.ImageView logoImage
        , android.widget.LinearLayout llPhone
        , android.widget.LinearLayout llPassword
        , android.widget.TextView tvDesc
        , android.widget.TextView tvTitle
        , android.view.View viewPhoneLine
        , android.view.View tvLine
        , android.widget.RelativeLayout rootLayout
        , android.view.View viewPwLine
        , android.view.View tvPwLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.orderIdEdit = orderIdEdit;
        this.logoImage = logoImage;
        this.llPhone = llPhone;
        this.llPassword = llPassword;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.viewPhoneLine = viewPhoneLine;
        this.tvLine = tvLine;
        this.rootLayout = rootLayout;
        this.viewPwLine = viewPwLine;
        this.tvPwLine = tvPwLine;
    }
    /**
     * The implementation stores the listener and requests a rebind. Views receive the listener
     * only when executeBindings runs later, not during this call.
     */
    public abstract void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener listener);
    /**
     * Inflates the layout with the default component. If root is non-null it supplies layout
     * parameters, and the view is added to root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static ActivityQueryEnterpriseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only because DataBindingUtil builds the binding class registered for this
     * layout resource. A layout mapped to a different class would throw ClassCastException here.
     */
    @androidx.annotation.NonNull
    public static ActivityQueryEnterpriseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQueryEnterpriseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_query_enterprise, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view gets no container layout parameters and is not
     * attached; the caller must add it.
     */
    @androidx.annotation.NonNull
    public static ActivityQueryEnterpriseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityQueryEnterpriseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQueryEnterpriseBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_query_enterprise, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static ActivityQueryEnterpriseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_query_enterprise, otherwise the cast of
     * ViewDataBinding.bind's result fails.
     */
    public static ActivityQueryEnterpriseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityQueryEnterpriseBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_query_enterprise);
    }
}
