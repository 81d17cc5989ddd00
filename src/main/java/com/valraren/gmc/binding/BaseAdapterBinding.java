/*
 * Abstract data-binding class for the base_adapter layout that carries three bindable values,
 * text, position and item, and leaves their setters to a subclass. The static inflate overloads
 * either build a new view tree from that layout, optionally attached to a parent, or wrap an
 * existing tree with bind. Each ends in DataBindingUtil or ViewDataBinding.bind with the same
 * layout id and casts the result to this type. Overloads without a DataBindingComponent pass the
 * library default.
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

import com.valraren.gmc.R;

public abstract class BaseAdapterBinding extends ViewDataBinding  {

    @Bindable
    protected String text;
    @Bindable
    protected Integer position;
    @Bindable
    protected Object item;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because it
     * tracks no observable fields.
     */
    protected BaseAdapterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public @Nullable String getText() {
        return text;
    }
    public @Nullable Integer getPosition() {
        return position;
    }
    public @Nullable Object getItem() {
        return item;
    }

    /**
     * Setters are abstract so the concrete binding decides whether a change also marks anything
     * dirty; the getters above only read the protected fields.
     */
    public abstract void setText(@Nullable String text);
    public abstract void setPosition(@Nullable Integer position);
    public abstract void setItem(@Nullable Object item);


    @NonNull
    public static BaseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false the parent only supplies layout parameters;
        // the cast throws ClassCastException if the layout maps to a different binding class.
        return (BaseAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.base_adapter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return (BaseAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.base_adapter, null, false, bindingComponent);
    }
    public static BaseAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BaseAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from base_adapter instead of creating a new one.
        return (BaseAdapterBinding)bind(bindingComponent, view, R.layout.base_adapter);
    }
}
