/*
 * Declares the abstract binding type for the fragment_my_task_list layout, exposing its
 * RecyclerView and SmartRefreshLayout and the bindable emptyState variable. MyTaskListEmptyBinding
 * supplies the concrete setEmptyState and the visibility switching. The static inflate and bind
 * overloads only route to DataBindingUtil with this layout id and, when none is passed, the
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyTaskListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setEmptyState, which then marks it dirty and requests a rebind;
     * getEmptyState returns it as is.
     */
    @Bindable
    protected EmptyStateVariable emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Implementations store the value, mark it dirty and request a rebind so the empty widget or
     * the list is switched on the next pass.
     */
    public abstract void setEmptyState(@Nullable EmptyStateVariable emptyStateVariable);

    /**
     * Both views are passed in by the subclass after mapBindings has found them; the refresh
     * layout is the view whose visibility the subclass toggles.
     */
    protected FragmentMyTaskListBinding(DataBindingComponent component, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(component, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @Nullable
    public EmptyStateVariable getEmptyState() {
        return this.emptyState;
    }

    @NonNull
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent component) {
        // With attachToParent true the root is added to viewGroup; the cast relies on the library
        // mapping this layout to a subclass of this type.
        return (FragmentMyTaskListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_task_list, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the caller attaches the returned root.
        return (FragmentMyTaskListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_task_list, null, false, component);
    }

    public static FragmentMyTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyTaskListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view inflated from fragment_my_task_list rather than inflating one.
        return (FragmentMyTaskListBinding) bind(component, view, R.layout.fragment_my_task_list);
    }
}
