/*
 * Exposes typed, final references to the views of the fragment_enter_task layout: four image
 * views, a refresh layout around a swipe list, and two text views. It declares no bindable
 * variables, so an instance carries views only. Static inflate and bind overloads create instances
 * through DataBindingUtil and fill in the default DataBindingComponent when the caller gives none.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentEnterTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopCenter;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * The subclass casts the view it maps for this field to ImageView, so the layout element behind
   * it must be an ImageView or a subclass of one.
   */
  @NonNull
  public final ImageView llListEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView rvEnter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaskNum;

  /**
   * Receives the base arguments and then the eight views in the order the subclass passes them. No
   * argument is checked here.
   */
  protected FragmentEnterTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopCenter, ImageView ivTopLeft, ImageView ivTopRight, ImageView llListEmpty,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView rvEnter, TextView tvName,
      TextView tvTaskNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopCenter = ivTopCenter;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.llListEmpty = llListEmpty;
    this.refreshLayout = refreshLayout;
    this.rvEnter = rvEnter;
    this.tvName = tvName;
    this.tvTaskNum = tvTaskNum;
  }

  @NonNull
  public static FragmentEnterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in one of the two DataBindingUtil.inflate calls with
   * R.layout.fragment_enter_task, and the result is cast to this type.
   */
  @NonNull
  public static FragmentEnterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentEnterTaskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enter_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEnterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentEnterTaskBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_enter_task, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating a new one.
   */
  public static FragmentEnterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEnterTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentEnterTaskBinding)bind(component, view, R.layout.fragment_enter_task);
  }
}
