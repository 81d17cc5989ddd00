/*
 * Holds the views of activity_enter_member_list (a pull-to-refresh layout, a swipeable member
 * list, a title bar and three text views for the member count, a header and an empty state) plus a
 * bindable click listener. The static inflate and bind overloads all route through DataBindingUtil
 * or ViewDataBinding, which produce the concrete subclass for this layout. Callers use the public
 * view fields and set the listener via setClickListener; the subclass decides which views it is
 * attached to.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class EnterMemberListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRecyclerView memberList;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView memberNumText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Keeps the six views the subclass extracted from the inflated layout; none is reassigned later.
   */
  protected EnterMemberListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, SwipeRecyclerView memberList, CommonTitleBar titleBar,
      TextView memberNumText, TextView headerText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.memberList = memberList;
    this.titleBar = titleBar;
    this.memberNumText = memberNumText;
    this.headerText = headerText;
    this.emptyText = emptyText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static EnterMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<EnterMemberListBinding>inflate(inflater, R.layout.activity_enter_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static EnterMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller adds getRoot() to a container.
    return DataBindingUtil.<EnterMemberListBinding>inflate(inflater, R.layout.activity_enter_member_list, null, false, component);
  }

  public static EnterMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterMemberListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was inflated from activity_enter_member_list; any other layout makes the
    // cast fail.
    return (EnterMemberListBinding) ViewDataBinding.bind(component, view, R.layout.activity_enter_member_list);
  }
}
