/*
 * Declares the typed handle for one item_cash_out row. It exposes an icon, three text views and a
 * divider as final fields. It also holds two bindable variables for the concrete subclass: a
 * CommissionCashOut record and a CashOutItemClickHandler. The static inflate and bind methods
 * produce the handle. Both setters are abstract, and each getter returns the last stored value, or
 * null.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.model.CommissionCashOut;
import com.valraren.gmc.ui.commission.CashOutFragment.CashOutItemClickHandler;

public abstract class ItemCashOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cashOutIcon;

  @NonNull
  public final TextView cashOutTitle;

  @NonNull
  public final TextView cashOutStatus;

  @NonNull
  public final TextView cashOutTime;

  /**
   * Typed as a plain View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View cashOutDivider;

  /**
   * The record and the handler are separate variables, and setting one leaves the other unchanged.
   */
  @Bindable
  protected CommissionCashOut mCommissionCashOut;

  @Bindable
  protected CashOutItemClickHandler mCashOutHandler;

  /**
   * Views are stored in the order given. The three TextView arguments share a type, so a swapped
   * argument still compiles.
   */
  protected ItemCashOutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView cashOutIcon, TextView cashOutTitle, TextView cashOutStatus, TextView cashOutTime,
      View cashOutDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOutIcon = cashOutIcon;
    this.cashOutTitle = cashOutTitle;
    this.cashOutStatus = cashOutStatus;
    this.cashOutTime = cashOutTime;
    this.cashOutDivider = cashOutDivider;
  }

  /**
   * The implementation decides when the row's views reflect the new record.
   */
  public abstract void setCommissionCashOut(@Nullable CommissionCashOut commissionCashOut);

  @Nullable
  public CommissionCashOut getCommissionCashOut() {
    return mCommissionCashOut;
  }

  /**
   * A null handler is allowed by the signature.
   */
  public abstract void setCashOutHandler(@Nullable CashOutItemClickHandler cashOutHandler);

  @Nullable
  public CashOutItemClickHandler getCashOutHandler() {
    return mCashOutHandler;
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When a parent is passed with attachToRoot false, the row gets that parent's layout
    // parameters without being added to it.
    return DataBindingUtil.<ItemCashOutBinding>inflate(inflater, R.layout.item_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row has no layout parameters until it is added somewhere.
    return DataBindingUtil.<ItemCashOutBinding>inflate(inflater, R.layout.item_cash_out, null, false, component);
  }

  public static ItemCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCashOutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from item_cash_out.
    return (ItemCashOutBinding)bind(component, view, R.layout.item_cash_out);
  }
}
