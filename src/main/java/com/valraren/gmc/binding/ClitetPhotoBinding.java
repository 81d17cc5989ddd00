/*
 * Exposes three views of R.layout.activity_clitet_photo (a button, a photo RecyclerView and the
 * title bar) and one bindable click listener, whose setter is implemented by
 * ClitetPhotoBindingImpl. Instances come from inflating the layout, with or without a parent, or
 * from binding a view that already uses it; overloads without a DataBindingComponent use the
 * default one.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class ClitetPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Set only through setClickListener; getClickListener returns it, or null until then.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * ClitetPhotoBindingImpl passes the button, photo list and title bar from bindings slots 1, 3
   * and 2, in this parameter order.
   */
  protected ClitetPhotoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button button, RecyclerView photoList, CommonTitleBar titleBar) {
    super(bindingComponent, root_, localFieldCount);
    this.button = button;
    this.photoList = photoList;
    this.titleBar = titleBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ClitetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClitetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ClitetPhotoBinding>inflate(inflater, R.layout.activity_clitet_photo, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument inflate with no parent and attachToRoot false, using the default
   * component.
   */
  @NonNull
  public static ClitetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClitetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ClitetPhotoBinding>inflate(inflater, R.layout.activity_clitet_photo, null, false, component);
  }

  public static ClitetPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ClitetPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ClitetPhotoBinding)bind(component, view, R.layout.activity_clitet_photo);
  }
}
