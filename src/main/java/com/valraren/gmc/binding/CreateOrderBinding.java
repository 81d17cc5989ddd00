/*
 * Holds the view handles and click-listener variable for the activity_create_order layout: a
 * submit button, an expandable list, a title bar and six text views. Static inflate and bind
 * overloads return a binding for that layout through DataBindingUtil, using the default component
 * unless one is given. A concrete subclass passes the views in through the protected constructor
 * and supplies setClickListener, which decides how the listener reaches the views.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class CreateOrderBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can read it directly during its binding pass; outside code uses
     * getClickListener.
     */
    @androidx.databinding.Bindable protected android.view.View.OnClickListener clickListener;
    @androidx.annotation.NonNull
    public final android.widget.Button submitButton;
    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.NestedExpandaleListView expandableList;
    @androidx.annotation.NonNull
    public final com.calvemex.widget.view.CommonTitleBar titleBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView cusNameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView orderPriceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView shouldPriceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView terminalAdsText;
    @androidx.annotation.NonNull
    public final android.widget.TextView terminalNameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalPriceText;

	/**
	 * Parameter order matters: the subclass passes views by position, so swapping two TextView
	 * arguments would silently attach the wrong views to the fields.
	 */
	protected CreateOrderBinding(androidx.databinding.DataBindingComponent _bindingComponent , android.view.View _root , int _localFieldCount
        , android.widget.Button submitButton
        , com.valraren.gmc.widget.NestedExpandaleListView expandableList
        , com.calvemex.widget.view.CommonTitleBar titleBar
        , android.widget.TextView cusNameText
        , android.widget.TextView orderPriceText
        , android.widget.TextView shouldPriceText
        , android.widget.TextView terminalAdsText
        , android.widget.TextView terminalNameText
        , android.widget.TextView totalPriceText
    ) {
	    super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.expandableList = expandableList;
        this.titleBar = titleBar;
        this.cusNameText = cusNameText;
        this.orderPriceText = orderPriceText;
        this.shouldPriceText = shouldPriceText;
        this.terminalAdsText = terminalAdsText;
        this.terminalNameText = terminalNameText;
        this.totalPriceText = totalPriceText;
	}
    /**
     * The subclass stores the listener and schedules a rebind that attaches it.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Delegates with the default component to the overload that takes one.
     */
    @androidx.annotation.NonNull
    public static CreateOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of DataBindingUtil.inflate for activity_create_order to this type.
     */
    @androidx.annotation.NonNull
    public static CreateOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateOrderBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create_order, root, attachToRoot, bindingComponent);
    }
    /**
     * Used when no parent is known; the inflated view is not attached.
     */
    @androidx.annotation.NonNull
    public static CreateOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the view is returned unattached.
     */
    @androidx.annotation.NonNull
    public static CreateOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateOrderBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_create_order, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view with the default component.
     */
    public static CreateOrderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_create_order for the cast to this type to hold.
     */
    public static CreateOrderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (CreateOrderBinding)bind(bindingComponent, view, R.layout.activity_create_order);
    }
}
