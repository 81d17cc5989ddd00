/*
 * Abstract binding for the guide screen's layout, exposing its ViewPager as a public field. Every
 * inflate overload ends in DataBindingUtil.inflate with R.layout.activity_guide, and the shorter
 * overloads fill in the default binding component. bind wraps a view that was already built from
 * that layout. Subclasses supply the view lookup and the rebind logic.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valraren.gmc.R;

public abstract class GuideBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The guide subclass
     * passes 0.
     */
    protected GuideBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static GuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // activity_guide.
        return (GuideBinding)DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static GuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GuideBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (GuideBinding)DataBindingUtil.inflate(inflater, R.layout.activity_guide, null, false, bindingComponent);
    }
    public static GuideBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GuideBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_guide for the lookup by layout id to yield this binding
        // type.
        return (GuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
    }
}
