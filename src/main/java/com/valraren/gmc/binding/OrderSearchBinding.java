/*
 * Gives typed access to fourteen views of R.layout.activity_order_search, together with a bindable
 * click listener. The views include a search button, two ClearEditText fields, several layouts,
 * TextViews and plain divider views. The static inflate and bind methods obtain the binding
 * through DataBindingUtil, using DataBindingUtil.getDefaultComponent() when no
 * DataBindingComponent is passed. setClickListener is abstract, and getClickListener returns the
 * stored value.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;

/**
 * The four divider fields are typed only as View. Callers can change their visibility or layout
 * directly but need a cast for anything more specific.
 */
public abstract class OrderSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button searchButton;

  @androidx.annotation.NonNull
  public final ClearEditText keywordEdit;

  @androidx.annotation.NonNull
  public final ClearEditText startDateEdit;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  @androidx.annotation.NonNull
  public final LinearLayout filterLayout;

  @androidx.annotation.NonNull
  public final LinearLayout resultLayout;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final TextView emptyText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final RelativeLayout historyLayout;

  @androidx.annotation.NonNull
  public final View leftDivider;

  @androidx.annotation.NonNull
  public final View rightDivider;

  /**
   * Null until a subclass's setClickListener stores a value.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * A subclass passes views by position. hintText, emptyText and titleText share a type, as do the
   * four View dividers and the two ClearEditText fields. Swapping any of these arguments would
   * compile but assign the wrong views.
   */
  protected OrderSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button searchButton,
      ClearEditText keywordEdit, ClearEditText startDateEdit, ImageView clearIcon,
      LinearLayout filterLayout, LinearLayout resultLayout, TextView hintText, View topDivider,
      View bottomDivider, TextView emptyText, TextView titleText, RelativeLayout historyLayout,
      View leftDivider, View rightDivider) {
    super(bindingComponent, root, localFieldCount);
    this.searchButton = searchButton;
    this.keywordEdit = keywordEdit;
    this.startDateEdit = startDateEdit;
    this.clearIcon = clearIcon;
    this.filterLayout = filterLayout;
    this.resultLayout = resultLayout;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.historyLayout = historyLayout;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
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
  public static OrderSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @androidx.annotation.NonNull
  public static OrderSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_search, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static OrderSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving attachment to the caller.
   */
  @androidx.annotation.NonNull
  public static OrderSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order_search, null, false, bindingComponent);
  }

  public static OrderSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view is the root of an activity_order_search layout.
   */
  public static OrderSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (OrderSearchBinding)bind(bindingComponent, view, R.layout.activity_order_search);
  }
}
