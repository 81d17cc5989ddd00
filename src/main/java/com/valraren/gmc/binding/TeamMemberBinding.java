/*
 * Declares the binding for R.layout.activity_team_member. It exposes public references to a
 * RecyclerView, a SmartRefreshLayout, a title bar and a count TextView, and two bindable values,
 * an int position and an EmptyStateVariable. The static inflate and bind overloads all route to
 * DataBindingUtil or ViewDataBinding with that layout id, use the default DataBindingComponent
 * when none is given, and cast the result to this type. A subclass implements both setters and
 * turns the values into view state.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamMemberBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView memberCount;

  /**
   * TeamMemberBindingImpl formats this number into memberCount's text through
   * R.string.text_member_count.
   */
  @androidx.databinding.Bindable
  protected int position;

  /**
   * May be null. In that case TeamMemberBindingImpl shows refreshLayout and hides the empty view.
   */
  @androidx.databinding.Bindable
  protected EmptyStateVariable emptyState;

  /**
   * localFieldCount is the number of observable slots the subclass watches. TeamMemberBindingImpl
   * passes 1, for emptyState.emptyData.
   */
  protected TeamMemberBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonTitleBar titleBar, TextView memberCount) {
    super(_bindingComponent, _root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.memberCount = memberCount;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  /**
   * In TeamMemberBindingImpl, a new holder makes the next pass re-read its emptyData and watch
   * that observable instead of the old one.
   */
  public abstract void setEmptyState(@androidx.annotation.Nullable EmptyStateVariable emptyState);

  @androidx.annotation.Nullable
  public EmptyStateVariable getEmptyState() {
    return emptyState;
  }

  @androidx.annotation.NonNull
  public static TeamMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TeamMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The cast depends on DataBindingUtil returning a TeamMemberBinding subclass for this layout
    // id. Any other type throws ClassCastException.
    return (TeamMemberBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_team_member, root, attachToRoot, _bindingComponent);
  }

  @androidx.annotation.NonNull
  public static TeamMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TeamMemberBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // Inflated without a parent, so no parent layout params apply.
    return (TeamMemberBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_team_member, null, false, _bindingComponent);
  }

  public static TeamMemberBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TeamMemberBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The view must be the root of activity_team_member.
    return (TeamMemberBinding)bind(_bindingComponent, view, R.layout.activity_team_member);
  }
}
