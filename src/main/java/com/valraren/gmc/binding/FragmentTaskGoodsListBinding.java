/*
 * Abstract binding for the fragment_task_goods_list layout. It exposes the goods RecyclerView, the
 * SmartRefreshLayout around it, and a bindable EmptyStateVariable that controls what the screen
 * shows when there are no goods. Setting the empty state is left to a concrete subclass, which
 * must also schedule the view update; the getter only returns the stored reference. The static
 * inflate and bind overloads default the DataBindingComponent and all target
 * R.layout.fragment_task_goods_list.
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

public abstract class FragmentTaskGoodsListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * The refresh layout is separate from the list so a subclass can hide or show it as a whole.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  // variables
  @Bindable
  protected EmptyStateVariable emptyState;

  /**
   * Both views arrive already resolved from the subclass's slot array.
   */
  protected FragmentTaskGoodsListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Accepts null, and a subclass has to treat null as "no empty-state data".
   */
  public abstract void setEmptyState(@Nullable EmptyStateVariable emptyState);

  /**
   * Returns null until setEmptyState has been called with a non-null value.
   */
  @Nullable
  public EmptyStateVariable getEmptyState() {
    return this.emptyState;
  }

  @NonNull
  public static FragmentTaskGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When root is non-null, its layout params are applied to the inflated view even if
    // attachToRoot is false.
    return DataBindingUtil.<FragmentTaskGoodsListBinding>inflate(inflater, R.layout.fragment_task_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // The result has no parent, so the caller attaches it.
    return DataBindingUtil.<FragmentTaskGoodsListBinding>inflate(inflater, R.layout.fragment_task_goods_list, null, false, component);
  }

  public static FragmentTaskGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on this layout's binding class extending this type.
    return (FragmentTaskGoodsListBinding)bind(component, view, R.layout.fragment_task_goods_list);
  }
}
