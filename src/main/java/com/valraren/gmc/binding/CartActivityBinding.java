/*
 * Declares the typed view references and the clickHandler variable for the activity_cart layout,
 * plus static entry points that inflate or bind that layout. Every overload without a component
 * falls back to DataBindingUtil.getDefaultComponent, and each casts the library's result to this
 * type. A concrete subclass locates the views, passes them to the protected constructor and
 * implements setClickHandler.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class CartActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ExpandableListView exListView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PullToRefreshLayout pullRefresh;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView rebateAmount;

  @NonNull
  public final TextView totalAmount;

  /**
   * Holds the listener last passed to setClickHandler; getClickHandler returns null until one is
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Called only by subclasses once the views are located. The fields are final, so the views can't
   * be swapped after construction.
   */
  protected CartActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button checkoutButton, CheckBox checkAll, ExpandableListView exListView,
      LinearLayout emptyLayout, PullToRefreshLayout pullRefresh, CommonTitleBar titleBar,
      TextView rebateAmount, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.checkAll = checkAll;
    this.exListView = exListView;
    this.emptyLayout = emptyLayout;
    this.pullRefresh = pullRefresh;
    this.titleBar = titleBar;
    this.rebateAmount = rebateAmount;
    this.totalAmount = totalAmount;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (CartActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the binding's root view itself.
    return (CartActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cart, null, false, component);
  }

  public static CartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CartActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_cart, using the layout id to
    // pick it.
    return (CartActivityBinding)bind(component, view, R.layout.activity_cart);
  }
}
