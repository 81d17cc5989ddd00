/*
 * Declares the views and bindable state of the enterprise list layout: a recycler view, refresh
 * layout, title bar and total-count text, plus an enterprise count and an EmptyStateVariable.
 * Getters return the stored fields. The setters are abstract, and MyEnterprisesBindingImpl
 * implements each by marking its dirty bit and requesting a rebind, so the count text and the
 * empty-view visibility follow. The inflate and bind overloads resolve against
 * R.layout.activity_my_enterprises with the default DataBindingComponent unless one is given.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyEnterprisesBinding extends ViewDataBinding {
    /**
     * Holds 0 until setEnterpriseCount runs; MyEnterprisesBindingImpl formats it into totalText.
     */
    @Bindable
    protected int mEnterpriseCount;
    /**
     * May be null; MyEnterprisesBindingImpl then treats the list as not empty and hides the empty
     * view.
     */
    @Bindable
    protected EmptyStateVariable mEmptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView totalText;

    /**
     * MyEnterprisesBindingImpl passes a local field count of 1, the slot it uses to observe
     * emptyState.emptyData.
     */
    protected MyEnterprisesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTitleBar titleBar, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.totalText = totalText;
    }

    public int getEnterpriseCount() {
        return mEnterpriseCount;
    }

    /**
     * Takes a primitive int, so a null Integer sent through setVariable fails on unboxing before
     * reaching an implementation.
     */
    public abstract void setEnterpriseCount(int EnterpriseCount);

    @Nullable
    public EmptyStateVariable getEmptyState() {
        return mEmptyState;
    }

    public abstract void setEmptyState(@Nullable EmptyStateVariable EmptyState);

    @NonNull
    public static MyEnterprisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyEnterprisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyEnterprisesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_enterprises, root, attachToRoot, component);
    }

    @NonNull
    public static MyEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyEnterprisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is supplied, so the returned root is detached for the caller to place.
        return (MyEnterprisesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_enterprises, null, false, component);
    }

    public static MyEnterprisesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must be inflated from activity_my_enterprises.
     */
    public static MyEnterprisesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyEnterprisesBinding) bind(component, view, R.layout.activity_my_enterprises);
    }
}
