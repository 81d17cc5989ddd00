/*
 * Provides the abstract binding for the bank card layout. It holds the layout's views as final
 * fields: a button, two `ClearEditText` inputs, a relative container, the title bar, seven labels
 * and four divider views. It declares two bindable properties, a click listener and a
 * `BankCardResponse`, each with an abstract setter and a getter that reads the stored field.
 * Static `inflate` and `bind` overloads resolve `R.layout.activity_bank_card` through the
 * data-binding library. The overloads without a component use the default component and forward to
 * the overloads that take one.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.BankCardResponse;
import com.valraren.gmc.widget.ClearEditText;

public abstract class BankCardBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ClearEditText cardNumberEdit;

  @NonNull
  public final ClearEditText cardHolderEdit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView labelCardNo;

  @NonNull
  public final TextView labelHolder;

  @NonNull
  public final TextView labelBranch;

  @NonNull
  public final TextView labelCode;

  @NonNull
  public final TextView labelType;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerEnd;

  /**
   * Set only through the subclass's `setClickListener`; the getter returns null until then.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The bound bank card data; null until `setBankCard` is called. Subclass bindings read it when
   * they refresh the views.
   */
  @Bindable
  protected BankCardResponse mBankCard;

  /**
   * The order of the view arguments must match the order in which the subclass casts them out of
   * its bindings array, because swapped arguments of the same type (for example two `TextView`s)
   * still compile.
   */
  protected BankCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button, ClearEditText cardNumberEdit, ClearEditText cardHolderEdit,
      RelativeLayout container, CommonTitleBar titleBar, TextView labelText, TextView labelCardNo,
      TextView labelHolder, TextView labelBranch, TextView labelCode, TextView labelType,
      TextView labelTip, View dividerTop, View dividerMiddle, View dividerBottom,
      View dividerEnd) {
    // The superclass records the root and the number of observable local fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardNumberEdit = cardNumberEdit;
    this.cardHolderEdit = cardHolderEdit;
    this.container = container;
    this.titleBar = titleBar;
    this.labelText = labelText;
    this.labelCardNo = labelCardNo;
    this.labelHolder = labelHolder;
    this.labelBranch = labelBranch;
    this.labelCode = labelCode;
    this.labelType = labelType;
    this.labelTip = labelTip;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.dividerEnd = dividerEnd;
  }

  /**
   * Implementations store the listener and schedule a rebind so the views receive it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implementations store the card and schedule a rebind; passing null clears the bound data.
   */
  public abstract void setBankCard(@Nullable BankCardResponse bankCard);

  @Nullable
  public BankCardResponse getBankCard() {
    return mBankCard;
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding registered for `activity_bank_card` being this type or a
    // subclass.
    return (BankCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, returning a detached root.
    return (BankCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bank_card, null, false, component);
  }

  public static BankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view tree that was already inflated from `activity_bank_card`.
    return (BankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
