/*
 * Holds the view handles and click-listener variable for the activity_create_code layout, and
 * offers static ways to get a binding. The inflate overloads go through DataBindingUtil, using the
 * default component unless a caller passes one. The bind overloads attach to a view already
 * inflated from the same layout. A concrete subclass passes the views in through the protected
 * constructor and supplies setClickListener.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class CreateCodeBinding extends ViewDataBinding {
    /**
     * Written only through setClickListener and read back by getClickListener.
     */
    @androidx.databinding.Bindable protected android.view.View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final android.widget.ImageView codeImage;
    @androidx.annotation.NonNull
    public final com.calvemex.widget.view.CommonTitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView payPriceText;

	/**
	 * _localFieldCount is the number of observable fields the subclass tracks; the three views are
	 * stored as they are given.
	 */
	protected CreateCodeBinding(androidx.databinding.DataBindingComponent _bindingComponent , android.view.View _root , int _localFieldCount
        , android.widget.ImageView codeImage
        , com.calvemex.widget.view.CommonTitleBar titleBar
        , android.widget.TextView payPriceText
    ) {
	    super(_bindingComponent, _root, _localFieldCount);
        this.codeImage = codeImage;
        this.titleBar = titleBar;
        this.payPriceText = payPriceText;
	}
    /**
     * Each subclass decides whether storing a listener also schedules a rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Passes the default component on, so every overload ends in the four-argument form or the
     * two-argument form below.
     */
    @androidx.annotation.NonNull
    public static CreateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CreateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new view is added to root as well as returned through the
        // binding.
        return (CreateCodeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create_code, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static CreateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so layout params from the root element are not
     * applied to a parent.
     */
    @androidx.annotation.NonNull
    public static CreateCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateCodeBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create_code, null, false, bindingComponent);
    }
    /**
     * The three-argument bind comes from ViewDataBinding and works on a view inflated from
     * activity_create_code.
     */
    public static CreateCodeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateCodeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateCodeBinding)bind(bindingComponent, view, R.layout.activity_create_code);
    }
}
