/*
 * Gives typed access to the layout_take_photo views: two linear layouts held as takeLayout and
 * chooseLayout, and a cancel text view. There are no bindable variables, so the binding only
 * locates views, and callers attach their own listeners to these fields. The static inflate and
 * bind overloads all end in a DataBindingUtil call or ViewDataBinding.bind with this layout's id.
 * When the caller gives no binding component, they use the default one.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class LayoutTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout takeLayout;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Stores the three view references passed by the subclass, which reads them from fixed slots of
   * its bindings array.
   */
  protected LayoutTakePhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout takeLayout, LinearLayout chooseLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takeLayout = takeLayout;
    this.chooseLayout = chooseLayout;
    this.cancelText = cancelText;
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutTakePhotoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a window or
    // dialog itself.
    return (LayoutTakePhotoBinding) DataBindingUtil.inflate(inflater, R.layout.layout_take_photo, null, false, component);
  }

  public static LayoutTakePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTakePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from layout_take_photo.
    return (LayoutTakePhotoBinding)bind(component, view, R.layout.layout_take_photo);
  }
}
