/*
 * Declares the typed views and two variables, a click handler and a CashConfirmResponse, for the
 * activity_cash_confirm layout, plus static entry points that inflate or bind it. The amounts
 * appear as value/name TextView pairs separated by two dividers. Subclasses fill the final fields
 * through the protected constructor and implement both setters, and the getters return the last
 * stored values.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.CashConfirmResponse;

public abstract class CashConfirmActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView amountName;

  @NonNull
  public final TextView dueAmountValue;

  @NonNull
  public final TextView dueAmountName;

  @NonNull
  public final TextView taxAmountValue;

  @NonNull
  public final TextView taxAmountName;

  @NonNull
  public final TextView totalAmountValue;

  @NonNull
  public final TextView totalAmountName;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Holds the handler last stored by setClickHandler; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * Holds the response last stored by setCashConfirm; null until one is set.
   */
  @Bindable
  protected CashConfirmResponse mCashConfirm;

  /**
   * Views arrive in exactly this parameter order. Swapping two TextView arguments at the call site
   * would compile but put views in the wrong fields.
   */
  protected CashConfirmActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, CommonTitleBar titleBar, TextView amountValue, TextView amountName,
      TextView dueAmountValue, TextView dueAmountName, TextView taxAmountValue,
      TextView taxAmountName, TextView totalAmountValue, TextView totalAmountName, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleBar = titleBar;
    this.amountValue = amountValue;
    this.amountName = amountName;
    this.dueAmountValue = dueAmountValue;
    this.dueAmountName = dueAmountName;
    this.taxAmountValue = taxAmountValue;
    this.taxAmountName = taxAmountName;
    this.totalAmountValue = totalAmountValue;
    this.totalAmountName = totalAmountName;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setCashConfirm(@Nullable CashConfirmResponse cashConfirm);

  @Nullable
  public CashConfirmResponse getCashConfirm() {
    return mCashConfirm;
  }

  @NonNull
  public static CashConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root still supplies layout parameters.
    return (CashConfirmActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cash_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CashConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller attaches the root view itself.
    return (CashConfirmActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_cash_confirm, null, false, component);
  }

  public static CashConfirmActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CashConfirmActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from activity_cash_confirm.
    return (CashConfirmActivityBinding)bind(component, view, R.layout.activity_cash_confirm);
  }
}
