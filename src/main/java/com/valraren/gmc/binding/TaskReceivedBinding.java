/*
 * Declares the binding for R.layout.activity_task_received: a title bar and a pager view, two
 * bindable values (an int position and a click listener), and static factories. The inflate
 * overloads go through DataBindingUtil.inflate and the bind overloads go through
 * ViewDataBinding.bind. Both supply the default DataBindingComponent when none is given and cast
 * the result to this type. A subclass implements both setters.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.widget.CustomScrollViewPager;

public abstract class TaskReceivedBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final CustomScrollViewPager viewPager;

  /**
   * A Java int field, so it is 0 until setPosition runs. TaskReceivedBindingImpl passes it to the
   * pager's setCurrentItem.
   */
  @androidx.databinding.Bindable
  protected int position;

  @androidx.databinding.Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * The parameter order puts viewPager before titleBar, and a subclass must pass the views in that
   * order.
   */
  protected TaskReceivedBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int localFieldCount, CustomScrollViewPager viewPager, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, localFieldCount);
    this.viewPager = viewPager;
    this.titleBar = titleBar;
  }

  /**
   * In TaskReceivedBindingImpl this sets a dirty bit and requests a rebind, so the pager moves on
   * the next pass.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  /**
   * Declared bindable like position, but TaskReceivedBindingImpl only stores it.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  @androidx.annotation.NonNull
  public static TaskReceivedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskReceivedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The cast depends on DataBindingUtil returning a TaskReceivedBinding subclass for this layout
    // id. Any other type throws ClassCastException.
    return (TaskReceivedBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_received, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static TaskReceivedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskReceivedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // With no parent, the root is not attached and gets no parent layout params.
    return (TaskReceivedBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_received, null, false, _bindingComponent);
  }

  public static TaskReceivedBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TaskReceivedBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The view must be the root of activity_task_received.
    return (TaskReceivedBinding)bind(_bindingComponent, view, R.layout.activity_task_received);
  }
}
