/*
 * Gives typed references to 28 views of R.layout.activity_commission_detail: a list, two images,
 * four RelativeLayout rows, the title bar, seventeen text views and three divider views. It also
 * declares two bindable variables, an int type and a CommissionDetailResponse detail, whose
 * setters are abstract, so a concrete subclass decides how they reach the views. Every factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with this one layout id, and overloads
 * that omit a DataBindingComponent use the default component.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.valraren.gmc.net.response.CommissionDetailResponse;

public abstract class CommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView commissionAmountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView payeeNameText;

  @NonNull
  public final TextView payeeAccountText;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A plain int, so getType returns 0 if nothing has assigned it; unlike detail, it can never be
   * null.
   */
  @Bindable
  protected int type;

  /**
   * May be null, and getDetail returns it unchecked, so callers of getDetail must handle null.
   */
  @Bindable
  protected CommissionDetailResponse detail;

  /**
   * All 28 view parameters are assigned one to one to final fields and never change afterwards;
   * because many share the type TextView, a caller that swaps two arguments gets no compile error,
   * only mislabeled fields.
   */
  protected CommissionDetailBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, RecyclerView recyclerView, ImageView arrowImage, ImageView avatarImage,
      RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree,
      RelativeLayout rowFour, CommonTitleBar titleBar, TextView orderNoText,
      TextView orderTimeText, TextView commissionAmountText, TextView statusText,
      TextView remarkText, TextView payeeNameText, TextView payeeAccountText,
      TextView bankNameText, TextView cardNoText, TextView totalText, TextView rateText,
      TextView periodText, TextView dateText, TextView timeText, TextView countText,
      TextView amountText, TextView noteText, View divider1, View divider2, View divider3) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.titleBar = titleBar;
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.commissionAmountText = commissionAmountText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.payeeNameText = payeeNameText;
    this.payeeAccountText = payeeAccountText;
    this.bankNameText = bankNameText;
    this.cardNoText = cardNoText;
    this.totalText = totalText;
    this.rateText = rateText;
    this.periodText = periodText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  /**
   * Takes a primitive int, so there is no null case; no range is enforced by this declaration.
   */
  public abstract void setType(int type);

  public int getType() {
    return type;
  }

  public abstract void setDetail(@Nullable CommissionDetailResponse detail);

  @Nullable
  public CommissionDetailResponse getDetail() {
    return detail;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static CommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommissionDetailBinding>inflate(inflater, R.layout.activity_commission_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static CommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<CommissionDetailBinding>inflate(inflater, R.layout.activity_commission_detail, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from activity_commission_detail, using the default
   * component.
   */
  public static CommissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommissionDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CommissionDetailBinding)bind(component, view, R.layout.activity_commission_detail);
  }
}
