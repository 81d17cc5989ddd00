/*
 * Declares the typed handle for the fragment_task_spread_explain layout. The static inflate and
 * bind methods turn a LayoutInflater, or a view that already exists, into an instance. Callers
 * then pass it an EmptyStateVariable through the abstract setter. Only the subclass defines what
 * that setter does; this class holds the field, and the getter returns it unchanged.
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
import com.valraren.gmc.vm.EmptyStateVariable;

public abstract class FragmentTaskSpreadExplainBinding extends ViewDataBinding {
  /**
   * Holds the last value given to the setter. It is null until a value is set.
   */
  @Bindable
  protected EmptyStateVariable mEmptyStateVariable;

  protected FragmentTaskSpreadExplainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation decides whether a new value marks the binding dirty or requests a rebind.
   */
  public abstract void setEmptyStateVariable(@Nullable EmptyStateVariable emptyStateVariable);

  @Nullable
  public EmptyStateVariable getEmptyStateVariable() {
    return mEmptyStateVariable;
  }

  @NonNull
  public static FragmentTaskSpreadExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskSpreadExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the root view is
    // not added to it.
    return DataBindingUtil.<FragmentTaskSpreadExplainBinding>inflate(inflater, R.layout.fragment_task_spread_explain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskSpreadExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskSpreadExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the inflated root gets no layout parameters from one. The caller sets
    // them when adding the view.
    return DataBindingUtil.<FragmentTaskSpreadExplainBinding>inflate(inflater, R.layout.fragment_task_spread_explain, null, false, component);
  }

  public static FragmentTaskSpreadExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskSpreadExplainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from fragment_task_spread_explain.
    return (FragmentTaskSpreadExplainBinding)bind(component, view, R.layout.fragment_task_spread_explain);
  }
}
