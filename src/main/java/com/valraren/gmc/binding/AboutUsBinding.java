/*
 * Gives typed, non-null references to five views of R.layout.activity_about_us and declares two
 * bindable variables, a text string and a click listener, whose setters are left abstract for a
 * concrete subclass. Every static factory ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with that single layout id. Overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class AboutUsBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * getText returns whatever this field holds, which is null if nothing has assigned it.
   */
  @Bindable
  protected String text;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass locates each view before calling this, so each final field is set once here and
   * never changes; localFieldCount tells the base class how many observable fields it watches.
   */
  protected AboutUsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      Button submitButton, ImageView logoImage, ImageView qrImage, RelativeLayout container,
      CommonTitleBar titleBar) {
    super(bindingComponent, root_, localFieldCount);
    this.submitButton = submitButton;
    this.logoImage = logoImage;
    this.qrImage = qrImage;
    this.container = container;
    this.titleBar = titleBar;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AboutUsBinding>inflate(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AboutUsBinding>inflate(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static AboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AboutUsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (AboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
