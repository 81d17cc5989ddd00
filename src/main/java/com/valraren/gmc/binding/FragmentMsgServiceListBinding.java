/*
 * Holds the list and refresh-layout views of fragment_msg_service_list together with one bindable
 * EmptyStateVariable, which the concrete subclass reads to choose what is visible. Static inflate
 * and bind overloads create the binding through DataBindingUtil and supply the default
 * DataBindingComponent when none is given.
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

public abstract class FragmentMsgServiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the subclass can store it and read it during its binding pass. getEmptyState
   * returns it as is, or null when nothing is set.
   */
  @Bindable
  protected EmptyStateVariable emptyState;

  protected FragmentMsgServiceListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * FragmentMsgServiceListBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setEmptyState(@Nullable EmptyStateVariable emptyState);

  @Nullable
  public EmptyStateVariable getEmptyState() {
    return emptyState;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static FragmentMsgServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMsgServiceListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_msg_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMsgServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentMsgServiceListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_msg_service_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_msg_service_list instead of creating one.
   */
  public static FragmentMsgServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMsgServiceListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentMsgServiceListBinding)bind(component, view, R.layout.fragment_msg_service_list);
  }
}
