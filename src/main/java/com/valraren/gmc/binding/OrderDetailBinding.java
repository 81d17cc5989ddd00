/*
 * Gives typed access to thirteen views of R.layout.activity_order_detail, plus a bindable click
 * listener. The views are a status icon, two LinearLayout sections, a SwipeRecyclerView, a title
 * bar and eight TextViews. Instances come from the static inflate and bind methods, which pass
 * either the supplied DataBindingComponent or the default one to DataBindingUtil. Connecting the
 * listener to views is left to the abstract setClickListener.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Public final fields let callers fill the TextViews and set up the SwipeRecyclerView directly.
 * The only variable this binding holds is the click listener.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView orderStatusIcon;

  @androidx.annotation.NonNull
  public final LinearLayout customerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout terminalLayout;

  @androidx.annotation.NonNull
  public final SwipeRecyclerView goodsList;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView customerName;

  @androidx.annotation.NonNull
  public final TextView orderId;

  @androidx.annotation.NonNull
  public final TextView orderPrice;

  @androidx.annotation.NonNull
  public final TextView orderStatus;

  @androidx.annotation.NonNull
  public final TextView orderStatusCn;

  @androidx.annotation.NonNull
  public final TextView orderTime;

  @androidx.annotation.NonNull
  public final TextView terminalAddress;

  @androidx.annotation.NonNull
  public final TextView terminalName;

  /**
   * Kept in the base class so getClickListener can return it; the subclass decides which views
   * receive it.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass passes entries of its bindings array by position. Swapping two of the eight
   * TextView parameters would still compile but would assign the wrong views to the fields.
   */
  protected OrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView orderStatusIcon, LinearLayout customerLayout, LinearLayout terminalLayout,
      SwipeRecyclerView goodsList, CommonTitleBar titleBar, TextView customerName, TextView orderId,
      TextView orderPrice, TextView orderStatus, TextView orderStatusCn, TextView orderTime,
      TextView terminalAddress, TextView terminalName) {
    super(bindingComponent, root, localFieldCount);
    this.orderStatusIcon = orderStatusIcon;
    this.customerLayout = customerLayout;
    this.terminalLayout = terminalLayout;
    this.goodsList = goodsList;
    this.titleBar = titleBar;
    this.customerName = customerName;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderStatusCn = orderStatusCn;
    this.orderTime = orderTime;
    this.terminalAddress = terminalAddress;
    this.terminalName = terminalName;
  }

  /**
   * Accepts null.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil.inflate returns the binding for activity_order_detail, which is returned as
   * this type.
   */
  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root has no layout parameters from a container until the caller
   * adds it to one.
   */
  @androidx.annotation.NonNull
  public static OrderDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
  }

  public static OrderDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an activity_order_detail layout.
   */
  public static OrderDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (OrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
  }
}
