/*
 * Holds the title bar and success text for the activity_create_success layout, plus a bindable
 * click listener. Static inflate and bind overloads go through DataBindingUtil, using the default
 * component unless one is supplied. A concrete subclass passes in the two views and supplies
 * setClickListener.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class CreateSuccessBinding extends ViewDataBinding {
    /**
     * Read by the subclass's binding pass; outside code gets it through getClickListener.
     */
    @androidx.databinding.Bindable protected android.view.View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final com.calvemex.widget.view.CommonTitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView successText;

	/**
	 * The subclass passes the views by position, so the title bar must come before the success
	 * text.
	 */
	protected CreateSuccessBinding(androidx.databinding.DataBindingComponent _bindingComponent , android.view.View _root , int _localFieldCount
        , com.calvemex.widget.view.CommonTitleBar titleBar
        , android.widget.TextView successText
    ) {
	    super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.successText = successText;
	}
    /**
     * The subclass stores the listener and schedules its rebind.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Delegates with the default component; with attachToRoot true the view is also added to root.
     */
    @androidx.annotation.NonNull
    public static CreateSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CreateSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateSuccessBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create_success, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned view is unattached.
     */
    @androidx.annotation.NonNull
    public static CreateSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static CreateSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateSuccessBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create_success, null, false, bindingComponent);
    }
    /**
     * Binds an existing view from activity_create_success with the default component.
     */
    public static CreateSuccessBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateSuccessBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateSuccessBinding)bind(bindingComponent, view, R.layout.activity_create_success);
    }
}
