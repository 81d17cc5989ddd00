/*
 * Provides the abstract binding for the tab view layout, holding its image and text views. It
 * declares one bindable int, `mCount`, which a subclass uses to drive the image's visibility.
 * Static `inflate` and `bind` overloads resolve `R.layout.view_xtab` through the data-binding
 * library; the overloads without a component use the default component.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class ViewXtabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * A primitive, so it starts at 0 until `setCount` is called; the subclass reads it in
   * `executeBindings`.
   */
  @Bindable
  protected int mCount;

  protected ViewXtabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Implementations store the count and request a rebind.
   */
  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  @NonNull
  public static ViewXtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewXtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding registered for `view_xtab` being this type or a subclass.
    return (ViewXtabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_xtab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewXtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewXtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no attach.
    return (ViewXtabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_xtab, null, false, component);
  }

  public static ViewXtabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewXtabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view tree inflated from `view_xtab`.
    return (ViewXtabBinding)bind(component, view, R.layout.view_xtab);
  }
}
