/*
 * Abstract binding for the fragment_task layout that holds its title bar and offers static
 * factories to inflate or bind that layout. Each overload without a DataBindingComponent passes
 * DataBindingUtil's default component to the overload that takes one. Every inflate path ends in
 * one DataBindingUtil.inflate call with R.layout.fragment_task, and every bind path ends in one
 * ViewDataBinding.bind call with that same layout id.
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

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {

  // views
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * The subclass resolves the title bar from its own view slots and passes it in, so the field is
   * set once here and never changes afterwards.
   */
  protected FragmentTaskBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, CommonTitleBar titleBar) {
    super(bindingComponent, view, localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with a null root, the view gets
    // no parent layout params.
    return DataBindingUtil.<FragmentTaskBinding>inflate(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent and detached, so the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<FragmentTaskBinding>inflate(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the binding created for R.layout.fragment_task is a subclass of this type.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
