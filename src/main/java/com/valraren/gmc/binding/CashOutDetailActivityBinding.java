/*
 * Declares the typed views of activity_cash_out_detail and three bindable variables: a
 * CashOutDetailResponse, a click handler and an EmptyStateVariable. It also provides static
 * helpers that inflate or bind the layout. The views form a detail panel of TextViews, a withdraw
 * button, and a RecyclerView inside a SmartRefreshLayout with an empty-state image and layout. A
 * subclass passes the views through the protected constructor and implements the three setters,
 * and the getters return the last stored values.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.CashOutDetailResponse;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CashOutDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button withdrawButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView finishTimeText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView arrivalText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final View divider;

  /**
   * Last response stored through setCashOutDetail; null until one is set.
   */
  @Bindable
  protected CashOutDetailResponse mCashOutDetail;

  /**
   * Last listener stored through setClickHandler; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Last empty-state value stored through setEmptyState; null until one is set.
   */
  @Bindable
  protected EmptyStateVariable mEmptyState;

  /**
   * Twenty views are passed in a fixed order. Thirteen of them are TextViews, so swapping two at
   * the call site compiles but fills the wrong fields.
   */
  protected CashOutDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button withdrawButton, RecyclerView recyclerView, ImageView emptyImage,
      SmartRefreshLayout refreshLayout, RelativeLayout emptyLayout, CommonTitleBar titleBar,
      TextView statusText, TextView timeText, TextView amountText, TextView payTimeText,
      TextView bankNameText, TextView accountText, TextView orderNoText, TextView createTimeText,
      TextView finishTimeText, TextView remarkText, TextView arrivalText, TextView refundText,
      TextView feeText, View divider) {
    // The local observable field count goes to ViewDataBinding; the subclass decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawButton = withdrawButton;
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.titleBar = titleBar;
    this.statusText = statusText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.payTimeText = payTimeText;
    this.bankNameText = bankNameText;
    this.accountText = accountText;
    this.orderNoText = orderNoText;
    this.createTimeText = createTimeText;
    this.finishTimeText = finishTimeText;
    this.remarkText = remarkText;
    this.arrivalText = arrivalText;
    this.refundText = refundText;
    this.feeText = feeText;
    this.divider = divider;
  }

  @Nullable
  public CashOutDetailResponse getCashOutDetail() {
    return mCashOutDetail;
  }

  public abstract void setCashOutDetail(@Nullable CashOutDetailResponse cashOutDetail);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public EmptyStateVariable getEmptyState() {
    return mEmptyState;
  }

  public abstract void setEmptyState(@Nullable EmptyStateVariable emptyState);

  @NonNull
  public static CashOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters installed there apply to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (CashOutDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cash_out_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CashOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOutDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the binding's root view.
    return (CashOutDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cash_out_detail, null, false, component);
  }

  public static CashOutDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CashOutDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_cash_out_detail, picked by
    // that layout id.
    return (CashOutDetailActivityBinding)bind(component, view, R.layout.activity_cash_out_detail);
  }
}
