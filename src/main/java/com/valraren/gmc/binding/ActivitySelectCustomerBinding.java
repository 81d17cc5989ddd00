/*
 * Exposes the views of the activity_select_customer layout and a bindable click listener, and
 * builds instances through DataBindingUtil. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.activity_select_customer. Overloads without a component use the default one, and
 * those without a parent pass a null root and false attachToRoot. bind wraps a view tree that is
 * already inflated. The subclass supplies the views through the constructor and decides in
 * setClickListener which view receives the listener, while getClickListener reads the shared
 * field.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

/**
 * 选择用户
 */
public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
  // 搜索框
  @androidx.annotation.NonNull
  public final com.valraren.gmc.widget.ClearEditText searchEditText;
  // 刷新
  @androidx.annotation.NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  // 用户列表
  @androidx.annotation.NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView customerList;
  // 标题
  @androidx.annotation.NonNull
  public final com.calvemex.widget.view.CommonTitleBar titleBar;
  // 空页面提示
  @androidx.annotation.NonNull
  public final TextView emptyText;
  /**
   * Text view that ActivitySelectCustomerBindingImpl takes from bindings[1], the slot without an
   * id mapping, and the one view that receives clickListener.
   */
  @androidx.annotation.NonNull
  public final TextView hintText;
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive in the same order as the fields are declared, and each final field is written
   * exactly once here; localFieldCount goes to the base class for observed-field tracking.
   */
  protected ActivitySelectCustomerBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
                                          com.valraren.gmc.widget.ClearEditText searchEditText,
                                          com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
                                          com.yanzhenjie.recyclerview.SwipeRecyclerView customerList,
                                          com.calvemex.widget.view.CommonTitleBar titleBar,
                                          TextView emptyText,
                                          TextView hintText) {
    super(bindingComponent, root_, localFieldCount);
    this.searchEditText = searchEditText;
    this.refreshLayout = refreshLayout;
    this.customerList = customerList;
    this.titleBar = titleBar;
    this.emptyText = emptyText;
    this.hintText = hintText;
  }

  /**
   * An implementation has to keep the listener and request a rebind, otherwise hintText would keep
   * the old listener; passing null removes it on the next pass.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Default component; attachToRoot decides whether the new tree is added to root or whether root
   * only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectCustomerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                             @androidx.annotation.Nullable ViewGroup root,
                                                                             boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectCustomerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                             @androidx.annotation.Nullable ViewGroup root,
                                                                             boolean attachToRoot,
                                                                             @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectCustomerBinding>inflate(inflater, R.layout.activity_select_customer, root, attachToRoot, bindingComponent);
  }

  /**
   * Goes through the no-parent overload, which inflates with a null root and does not attach.
   */
  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectCustomerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static com.valraren.gmc.binding.ActivitySelectCustomerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                             @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<com.valraren.gmc.binding.ActivitySelectCustomerBinding>inflate(inflater, R.layout.activity_select_customer, null, false, bindingComponent);
  }

  /**
   * For a tree already inflated from activity_select_customer, for example one set as the activity
   * content, using the default component.
   */
  public static com.valraren.gmc.binding.ActivitySelectCustomerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base lookup is keyed by R.layout.activity_select_customer, which is what makes the
   * downcast valid.
   */
  public static com.valraren.gmc.binding.ActivitySelectCustomerBinding bind(@androidx.annotation.NonNull View view,
                                                                           @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (com.valraren.gmc.binding.ActivitySelectCustomerBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_select_customer);
  }
}
