/*
 * Provides the abstract binding for the empty-state widget layout. It exposes no view fields and
 * no bindable variables. Static `inflate` and `bind` overloads resolve `R.layout.widget_empty`
 * through the data-binding library, and the overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`.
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

public abstract class WidgetEmptyBinding extends ViewDataBinding {
  /**
   * Forwards only the component, root and observable field count; there are no child views to
   * keep.
   */
  protected WidgetEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WidgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding registered for `widget_empty` being this type or a subclass.
    return (WidgetEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.widget_empty, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a hierarchy.
    return (WidgetEmptyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.widget_empty, null, false, component);
  }

  public static WidgetEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view tree inflated from `widget_empty` in this binding type.
    return (WidgetEmptyBinding)bind(component, view, R.layout.widget_empty);
  }
}
