/*
 * Exposes the views of the activity_variety_control layout as final fields: a search field with a
 * clear icon, a swipeable list, a confirm button, a title bar and a group of info labels. It also
 * holds one bindable click listener. Static inflate and bind methods produce instances through
 * DataBindingUtil with that layout resource, while setClickHandler is left to a subclass to store
 * the listener and apply it. getClickHandler returns only the last value set.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class VarietyControlBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btnConfirm;

  @androidx.annotation.NonNull
  public final EditText etSearch;

  @androidx.annotation.NonNull
  public final ImageView ivClear;

  @androidx.annotation.NonNull
  public final SwipeRecyclerView rvList;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView tvInfo1;

  @androidx.annotation.NonNull
  public final TextView tvInfo2;

  @androidx.annotation.NonNull
  public final TextView tvInfo3;

  @androidx.annotation.NonNull
  public final TextView tvInfo4;

  @androidx.annotation.NonNull
  public final TextView tvInfo5;

  @androidx.annotation.NonNull
  public final TextView tvInfo6;

  @androidx.annotation.NonNull
  public final TextView tvInfo7;

  @androidx.annotation.NonNull
  public final TextView tvInfo8;

  /**
   * Last listener passed to setClickHandler; null is allowed, and this class only stores and
   * returns it.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Keeps every view already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass may watch.
   */
  protected VarietyControlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etSearch, ImageView ivClear,
      SwipeRecyclerView rvList, CommonTitleBar titleBar, TextView tvInfo1, TextView tvInfo2,
      TextView tvInfo3, TextView tvInfo4, TextView tvInfo5, TextView tvInfo6, TextView tvInfo7,
      TextView tvInfo8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.tvInfo6 = tvInfo6;
    this.tvInfo7 = tvInfo7;
    this.tvInfo8 = tvInfo8;
  }

  @androidx.annotation.Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * The subclass decides which of the views receive the listener and when they are updated.
   */
  public abstract void setClickHandler(@androidx.annotation.Nullable View.OnClickListener clickHandler);

  @androidx.annotation.NonNull
  public static VarietyControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VarietyControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (VarietyControlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_variety_control, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static VarietyControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VarietyControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return (VarietyControlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_variety_control, root, attachToRoot, bindingComponent);
  }

  public static VarietyControlBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VarietyControlBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing activity_variety_control hierarchy instead of inflating a new one.
    return (VarietyControlBinding)bind(bindingComponent, view, R.layout.activity_variety_control);
  }
}
