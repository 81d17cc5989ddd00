/*
 * Holds typed references to the views of R.layout.activity_task_detail, together with the static
 * entry points that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate and every bind overload ends in ViewDataBinding.bind, each with the same
 * layout id, and the result is cast to this type. Overloads that take no DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent(). A concrete subclass passes the found views to the
 * constructor and implements setClickListener, the only bindable variable. After inflation,
 * callers use the public view fields directly.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.valraren.gmc.R;
import com.valraren.gmc.widget.CustomScrollViewPager;

/**
 * Abstract so that a subclass supplies the dirty-flag and executeBindings logic. This class only
 * stores the views and the listener.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @androidx.annotation.NonNull
  public final CustomScrollViewPager contentViewPager;

  @androidx.annotation.NonNull
  public final ImageButton expandCollapseButton;

  @androidx.annotation.NonNull
  public final TextView expandableText;

  @androidx.annotation.NonNull
  public final ImageView imageViewFirst;

  @androidx.annotation.NonNull
  public final ImageView imageViewFourth;

  @androidx.annotation.NonNull
  public final ImageView imageViewSecond;

  @androidx.annotation.NonNull
  public final ImageView imageViewThird;

  @androidx.annotation.NonNull
  public final LinearLayout llTaskTime;

  @androidx.annotation.NonNull
  public final RelativeLayout rlBack;

  @androidx.annotation.NonNull
  public final XTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final ExpandableTextView taskDetail;

  @androidx.annotation.NonNull
  public final TextView taskIncome;

  @androidx.annotation.NonNull
  public final TextView taskName;

  @androidx.annotation.NonNull
  public final TextView taskNeverExpires;

  @androidx.annotation.NonNull
  public final TextView taskPeople;

  @androidx.annotation.NonNull
  public final TextView taskRule;

  @androidx.annotation.NonNull
  public final TextView taskTime;

  @androidx.annotation.NonNull
  public final TextView taskTimeEnd;

  @androidx.annotation.NonNull
  public final TextView taskTimes;

  @androidx.databinding.Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Views arrive in parameter order, not in field declaration order. The image views come First,
   * Second, Third, Fourth here, while the fields are declared First, Fourth, Second, Third, so a
   * subclass must pass them in this sequence. localFieldCount is the number of observables the
   * subclass will register.
   */
  protected TaskDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int localFieldCount, AppBarLayout appBarLayout, Button button,
      CollapsingToolbarLayout collapsingToolbarLayout, CustomScrollViewPager contentViewPager,
      ImageButton expandCollapseButton, TextView expandableText, ImageView imageViewFirst,
      ImageView imageViewSecond, ImageView imageViewThird, ImageView imageViewFourth,
      LinearLayout llTaskTime, RelativeLayout rlBack, XTabLayout tabLayout, Toolbar toolbar,
      ExpandableTextView taskDetail, TextView taskIncome, TextView taskName,
      TextView taskNeverExpires, TextView taskPeople, TextView taskRule, TextView taskTime,
      TextView taskTimeEnd, TextView taskTimes) {
    super(_bindingComponent, _root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.button = button;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentViewPager = contentViewPager;
    this.expandCollapseButton = expandCollapseButton;
    this.expandableText = expandableText;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.llTaskTime = llTaskTime;
    this.rlBack = rlBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.taskDetail = taskDetail;
    this.taskIncome = taskIncome;
    this.taskName = taskName;
    this.taskNeverExpires = taskNeverExpires;
    this.taskPeople = taskPeople;
    this.taskRule = taskRule;
    this.taskTime = taskTime;
    this.taskTimeEnd = taskTimeEnd;
    this.taskTimes = taskTimes;
  }

  /**
   * In TaskDetailBindingImpl this stores the listener and requests a rebind. The views receive it
   * only in the next executeBindings pass, not at once.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public android.view.View.OnClickListener getClickListener() {
    // Returns the value last set, which may not be on the views yet while a rebind is pending.
    return clickListener;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. If root is null, nothing is
   * attached and no parent layout params are applied.
   */
  @androidx.annotation.NonNull
  public static TaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // The cast depends on DataBindingUtil creating a TaskDetailBinding subclass for this layout
    // id. Any other binding type throws ClassCastException.
    return (TaskDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until the caller adds it
   * somewhere.
   */
  @androidx.annotation.NonNull
  public static TaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    // A null parent and false attachToRoot are passed explicitly, matching the overload above it.
    return (TaskDetailBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_detail, null, false, _bindingComponent);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of activity_task_detail.
   */
  public static TaskDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TaskDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent) {
    return (TaskDetailBinding)bind(_bindingComponent, view, R.layout.activity_task_detail);
  }
}
