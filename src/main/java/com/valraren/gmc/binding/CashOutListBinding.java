/*
 * Holds the RecyclerView and SmartRefreshLayout of the fragment_cash_out_list layout along with
 * two bound values: an EmptyStateVariable and an int page mode. The inflate and bind methods
 * create or attach an instance through DataBindingUtil and cast it to this type. A concrete
 * subclass provides the setters and writes the values into the views, while the getters return
 * whatever was last stored.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CashOutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected EmptyStateVariable mEmptyState;

  /**
   * This is a primitive, so it reads 0 until setPageMode is called, unlike the nullable empty
   * state.
   */
  @Bindable
  protected int mPageMode;

  /**
   * Only stores the two views the layout exposes. The local field count tells the base class how
   * many observables the subclass may register.
   */
  protected CashOutListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEmptyState(@Nullable EmptyStateVariable emptyState);

  @Nullable
  public EmptyStateVariable getEmptyState() {
    return mEmptyState;
  }

  public abstract void setPageMode(int pageMode);

  public int getPageMode() {
    return mPageMode;
  }

  @NonNull
  public static CashOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CashOutListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out_list, root, attachToRoot, component);
  }

  @NonNull
  public static CashOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static CashOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CashOutListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cash_out_list, null, false, component);
  }

  public static CashOutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from fragment_cash_out_list instead of inflating a new
   * one.
   */
  public static CashOutListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (CashOutListBinding)bind(component, view, R.layout.fragment_cash_out_list);
  }
}
