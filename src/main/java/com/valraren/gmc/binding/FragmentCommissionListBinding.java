/*
 * Declares the views and the bindable amount, type and empty-state variables of
 * fragment_commission_list, plus factory methods that inflate or bind that layout through
 * DataBindingUtil. A subclass supplies the located views and implements the setters that track
 * changes, while the getters return the stored fields unchanged.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommissionListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView priceDescText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Defaults to 0 until setAmount runs; the implementation formats it into the amount text.
   */
  @androidx.databinding.Bindable
  protected float amount;
  /**
   * The implementation hides the bottom container when this equals 2.
   */
  @androidx.databinding.Bindable
  protected int type;
  /**
   * May be null, in which case the implementation shows the refresh layout and hides the empty
   * widget.
   */
  @androidx.databinding.Bindable
  protected EmptyStateVariable emptyState;

  /**
   * Views arrive in the order list, refreshLayout, priceDescText, tipText, and each is stored in a
   * final field.
   */
  protected FragmentCommissionListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout, TextView priceDescText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.priceDescText = priceDescText;
    this.tipText = tipText;
  }

  /**
   * Implementations must store the value, set its dirty bit and request a rebind.
   */
  public abstract void setAmount(float amount);

  public float getAmount() {
    return amount;
  }

  public abstract void setType(int type);

  public int getType() {
    return type;
  }

  public abstract void setEmptyState(@androidx.annotation.Nullable EmptyStateVariable emptyState);

  @androidx.annotation.Nullable
  public EmptyStateVariable getEmptyState() {
    return emptyState;
  }

  @androidx.annotation.NonNull
  public static FragmentCommissionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static FragmentCommissionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding created for fragment_commission_list, which is cast to
    // this type.
    return (FragmentCommissionListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_commission_list, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  public static FragmentCommissionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static FragmentCommissionListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Passes a null parent with attachToRoot false, so the returned root is not attached to any
    // view group.
    return (FragmentCommissionListBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_commission_list, null, false, bindingComponent);
  }
  public static FragmentCommissionListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCommissionListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps an already-inflated view by delegating to the base class bind with this layout's
    // resource id.
    return (FragmentCommissionListBinding)bind(bindingComponent, view, R.layout.fragment_commission_list);
  }
}
