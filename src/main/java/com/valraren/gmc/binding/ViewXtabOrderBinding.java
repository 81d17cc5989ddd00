/*
 * Provides the abstract binding for the order tab view layout, exposing two text views, `numText`
 * and `titleText`. It declares no bindable variables, so callers set text on the views directly.
 * Static `inflate` and `bind` overloads resolve `R.layout.view_xtab_order` through the
 * data-binding library, and the overloads without a component use the default component.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class ViewXtabOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes the views positionally, so swapping these two `TextView` parameters would
   * still compile but label the wrong views.
   */
  protected ViewXtabOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView numText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = numText;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewXtabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewXtabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding registered for `view_xtab_order` being this type or a
    // subclass.
    return (ViewXtabOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_xtab_order, root, attachToRoot, component);
  }

  @NonNull
  public static ViewXtabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewXtabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return (ViewXtabOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_xtab_order, null, false, component);
  }

  public static ViewXtabOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewXtabOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view tree already inflated from `view_xtab_order`.
    return (ViewXtabOrderBinding)bind(component, view, R.layout.view_xtab_order);
  }
}
