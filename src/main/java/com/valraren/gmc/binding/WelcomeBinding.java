/*
 * Abstract binding for the activity_welcome layout with no view fields and no bindable variables,
 * so it only gives access to the root through ViewDataBinding. The inflate overloads build a new
 * tree from that layout and bind wraps an existing one. The shorter overloads fill in the
 * library's default DataBindingComponent and, where no parent is given, use a null parent with no
 * attachment.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class WelcomeBinding extends ViewDataBinding  {

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
     */
    protected WelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so a layout that maps to a different binding class
        // throws ClassCastException here.
        return (WelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (WelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_welcome, null, false, bindingComponent);
    }
    public static WelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from activity_welcome instead of creating one.
        return (WelcomeBinding)bind(bindingComponent, view, R.layout.activity_welcome);
    }
}
