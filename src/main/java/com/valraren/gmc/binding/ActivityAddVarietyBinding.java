/*
 * Holds typed, final references to the eight views of the activity_add_variety layout plus one
 * bindable click listener, and offers static factories that build an instance either by inflating
 * that layout or by binding a view tree that already exists. Every factory ends in DataBindingUtil
 * with R.layout.activity_add_variety, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The views arrive through the protected constructor, and
 * setClickHandler is left abstract for a concrete subclass to implement.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAddVarietyBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  protected View.OnClickListener clickHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with it.
   * The view arguments are found in the inflated tree before this runs and are kept as final
   * fields, so they cannot be swapped later.
   */
  protected ActivityAddVarietyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText editText, ImageView imageView, SmartRefreshLayout refreshLayout,
      SwipeRecyclerView recyclerView, CommonTitleBar titleBar, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.editText = editText;
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * attachToRoot is passed through unchanged: true adds the new tree to root, while false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityAddVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAddVarietyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_variety, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned tree is detached and gets no
   * parent layout parameters.
   */
  @NonNull
  public static ActivityAddVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAddVarietyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_variety, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_add_variety, so no new views are
   * created.
   */
  public static ActivityAddVarietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddVarietyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAddVarietyBinding)bind(component, view, R.layout.activity_add_variety);
  }
}
