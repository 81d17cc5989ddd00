/*
 * Exposes the cash-out list layout's title bar, tab strip and pager to Java code, and builds a
 * binding either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads that take no DataBindingComponent pass the default component. Every route ends in
 * DataBindingUtil or the base bind call, which creates the concrete binding for
 * R.layout.activity_cash_out_list.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class ActivityCashOutListBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * The three view references are assigned once here and stay fixed for the binding's life;
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected ActivityCashOutListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ViewPager viewPager, XTabLayout tabLayout, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityCashOutListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component, so custom binding adapters set there
        // still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityCashOutListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned tree is
        // not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cash_out_list, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ActivityCashOutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityCashOutListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root view has no parent layout parameters until a caller adds
        // it somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cash_out_list, null, false, bindingComponent);
    }


    public static ActivityCashOutListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityCashOutListBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a tree inflated from activity_cash_out_list.
        return (ActivityCashOutListBinding)bind(bindingComponent, view, R.layout.activity_cash_out_list);
    }





}
