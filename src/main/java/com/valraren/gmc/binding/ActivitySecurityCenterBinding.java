/*
 * Holds typed references to the views of the activity_security_center layout, including a title
 * bar, a header image, two clickable rows and two texts, plus one bindable click listener. The
 * inflate and bind overloads give the activity_security_center resource to DataBindingUtil and
 * cast the result. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * constructor stores the six views in parameter order, which a subclass must match.
 */
package com.valraren.gmc.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecurityCenterBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor. NonNull tells callers they need
     * no null check.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTop;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlFirst;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlSecond;
    /**
     * CommonTitleBar comes from com.calvemex.widget.view; the layout must declare that exact type for
     * the subclass cast.
     */
    @androidx.annotation.NonNull
    public final com.calvemex.widget.view.CommonTitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBank;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSc;
    /**
     * Returns the listener last set through setListener, or null before that.
     */
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getListener() {
        return listener;
    }
    /**
     * Bindable gives the property a binding id, which setListener reports through
     * notifyPropertyChanged; the subclass writes the field directly.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener listener;
    /**
     * _localFieldCount is the number of observable fields the base watches;
     * ActivitySecurityCenterBindingImpl passes 0.
     */
    protected ActivitySecurityCenterBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivTop
        , android.widget.RelativeLayout rlFirst
        , android.widget.RelativeLayout rlSecond
        , com.calvemex.widget.view.CommonTitleBar titleBar
        , android.widget.TextView tvBank
        , android.widget.TextView tvSc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.titleBar = titleBar;
        this.tvBank = tvBank;
        this.tvSc = tvSc;
    }
    /**
     * The implementation stores the listener and requests a rebind; rlFirst and rlSecond receive
     * it when executeBindings runs.
     */
    public abstract void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener listener);
    /**
     * Uses the default component. A non-null root supplies layout parameters, and the view is
     * attached only if attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static ActivitySecurityCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if DataBindingUtil creates the binding class registered for
     * activity_security_center.
     */
    @androidx.annotation.NonNull
    public static ActivitySecurityCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySecurityCenterBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_security_center, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, leaving the view detached and without container layout parameters.
     */
    @androidx.annotation.NonNull
    public static ActivitySecurityCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivitySecurityCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySecurityCenterBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_security_center, null, false, bindingComponent);
    }
    /**
     * Binds an existing activity_security_center view with the default component.
     */
    public static ActivitySecurityCenterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view from a different layout makes the cast of ViewDataBinding.bind's result fail.
     */
    public static ActivitySecurityCenterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySecurityCenterBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_security_center);
    }
}
