/*
 * Gives typed access to the four id-bearing views of R.layout.activity_order_list, together with a
 * bindable click listener. The views are a SmartRefreshLayout, a SwipeRecyclerView, a title bar
 * and an ImageView. The static inflate and bind methods build or attach the binding through
 * DataBindingUtil, using the default DataBindingComponent unless one is passed. setClickListener
 * is implemented by a subclass.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class OrderListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final SwipeRecyclerView orderList;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final ImageView emptyView;

  /**
   * Stored here for getClickListener; any wiring to views happens in the subclass.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * Each view is assigned once. localFieldCount goes to ViewDataBinding unchanged.
   */
  protected OrderListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView orderList, CommonTitleBar titleBar,
      ImageView emptyView) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.orderList = orderList;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
  }

  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Delegates with the default component, so a component installed through
   * DataBindingUtil.setDefaultComponent applies here too.
   */
  @androidx.annotation.NonNull
  public static OrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static OrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root is unattached.
   */
  @androidx.annotation.NonNull
  public static OrderListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_list, null, false, bindingComponent);
  }

  public static OrderListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from activity_order_list.
   */
  public static OrderListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (OrderListBinding)bind(bindingComponent, view, R.layout.activity_order_list);
  }
}
