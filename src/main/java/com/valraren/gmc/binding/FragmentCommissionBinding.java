/*
 * Declares the view references and the two bindable variables of the fragment_commission layout,
 * plus factory methods that inflate or bind that layout through DataBindingUtil. The constructor
 * receives views that a subclass has already located, and the abstract setters leave change
 * tracking and view updates to that subclass. The getters return the stored fields directly, so a
 * caller reads back exactly what it last set.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.net.response.CommissionFindResponse;

public abstract class FragmentCommissionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView addBankText;

  @androidx.annotation.NonNull
  public final LinearLayout bankLayout;

  @androidx.annotation.NonNull
  public final android.view.View divider;

  @androidx.annotation.NonNull
  public final TextView extractingAmountText;

  @androidx.annotation.NonNull
  public final LinearLayout extractLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout commissionLayout;

  @androidx.annotation.NonNull
  public final com.androidkun.xtablayout.XTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView manageText;

  @androidx.annotation.NonNull
  public final TextView remainAmountText;

  @androidx.annotation.NonNull
  public final TextView notEnoughText;

  @androidx.annotation.NonNull
  public final TextView rateText;

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager contentPager;

  @androidx.annotation.NonNull
  public final TextView withdrawButton;

  /**
   * Written by the subclass setter; the implementation attaches this one listener to several
   * views.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;
  /**
   * Filled by setData and read once per rebind; it may be null, in which case the implementation
   * falls back to zero values for every field.
   */
  @androidx.databinding.Bindable
  protected CommissionFindResponse commission;

  /**
   * Each view arrives in the exact order the subclass passes it, and the final fields fix the set
   * of views for the binding's lifetime; _localFieldCount tells the base class how many observable
   * slots to reserve.
   */
  protected FragmentCommissionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView withdrawButton, androidx.viewpager.widget.ViewPager contentPager,
      LinearLayout bankLayout, LinearLayout extractLayout, RelativeLayout commissionLayout,
      com.androidkun.xtablayout.XTabLayout tabLayout, TextView addBankText, TextView manageText,
      TextView extractingAmountText, TextView remainAmountText, TextView notEnoughText,
      TextView rateText, android.view.View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawButton = withdrawButton;
    this.contentPager = contentPager;
    this.bankLayout = bankLayout;
    this.extractLayout = extractLayout;
    this.commissionLayout = commissionLayout;
    this.tabLayout = tabLayout;
    this.addBankText = addBankText;
    this.manageText = manageText;
    this.extractingAmountText = extractingAmountText;
    this.remainAmountText = remainAmountText;
    this.notEnoughText = notEnoughText;
    this.rateText = rateText;
    this.divider = divider;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind; the getter below
   * only returns the field.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The setter is named for the data while the field is named commission; getData returns that
   * same field.
   */
  public abstract void setData(@androidx.annotation.Nullable CommissionFindResponse data);

  @androidx.annotation.Nullable
  public CommissionFindResponse getData() {
    return commission;
  }

  @androidx.annotation.NonNull
  public static FragmentCommissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, and root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static FragmentCommissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding created for fragment_commission, which is cast to this
    // type.
    return (FragmentCommissionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_commission, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static FragmentCommissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static FragmentCommissionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return (FragmentCommissionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_commission, null, false, bindingComponent);
  }
  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommissionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCommissionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Delegates to the base class bind together with this layout's resource id.
    return (FragmentCommissionBinding)bind(bindingComponent, view, R.layout.fragment_commission);
  }
}
