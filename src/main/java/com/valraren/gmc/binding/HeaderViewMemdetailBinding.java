/*
 * Declares the typed handle for the header_view_memdetail layout. It exposes one progress bar and
 * twenty text views as final public fields and holds one OnClickListener variable. The static
 * inflate and bind methods produce an instance from an inflater or an existing view, and the
 * protected constructor stores each view it receives. The listener setter is abstract, and the
 * getter returns the stored value.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class HeaderViewMemdetailBinding extends ViewDataBinding {
  /**
   * Each of the twenty-one view fields is assigned once, in the constructor, and never changes.
   */
  @NonNull
  public final ProgressBar pgbTask;

  @NonNull
  public final TextView tvAbleSale;

  @NonNull
  public final TextView tvLastOrder;

  @NonNull
  public final TextView tvLastTotal;

  @NonNull
  public final TextView tvLastUnit;

  @NonNull
  public final TextView tvMemberAds;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberLeader;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberPhone;

  @NonNull
  public final TextView tvMemberPosition;

  @NonNull
  public final TextView tvSaleArea;

  @NonNull
  public final TextView tvSaleVariety;

  @NonNull
  public final TextView tvTaskFinish;

  @NonNull
  public final TextView tvTaskIng;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvThisClientele;

  @NonNull
  public final TextView tvThisOrder;

  @NonNull
  public final TextView tvThisTotal;

  @NonNull
  public final TextView tvThisUnit;

  @NonNull
  public final TextView tvTotalTer;

  /**
   * Stored for getClickListener. The subclass decides whether any view receives it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The twenty TextView parameters come one after another, so two arguments in the wrong order
   * still compile but bind the wrong view. Callers must follow this exact order.
   */
  protected HeaderViewMemdetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pgbTask, TextView tvAbleSale, TextView tvLastOrder, TextView tvLastTotal,
      TextView tvLastUnit, TextView tvMemberAds, TextView tvMemberId, TextView tvMemberLeader,
      TextView tvMemberName, TextView tvMemberPhone, TextView tvMemberPosition,
      TextView tvSaleArea, TextView tvSaleVariety, TextView tvTaskFinish, TextView tvTaskIng,
      TextView tvTaskNum, TextView tvThisClientele, TextView tvThisOrder, TextView tvThisTotal,
      TextView tvThisUnit, TextView tvTotalTer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pgbTask = pgbTask;
    this.tvAbleSale = tvAbleSale;
    this.tvLastOrder = tvLastOrder;
    this.tvLastTotal = tvLastTotal;
    this.tvLastUnit = tvLastUnit;
    this.tvMemberAds = tvMemberAds;
    this.tvMemberId = tvMemberId;
    this.tvMemberLeader = tvMemberLeader;
    this.tvMemberName = tvMemberName;
    this.tvMemberPhone = tvMemberPhone;
    this.tvMemberPosition = tvMemberPosition;
    this.tvSaleArea = tvSaleArea;
    this.tvSaleVariety = tvSaleVariety;
    this.tvTaskFinish = tvTaskFinish;
    this.tvTaskIng = tvTaskIng;
    this.tvTaskNum = tvTaskNum;
    this.tvThisClientele = tvThisClientele;
    this.tvThisOrder = tvThisOrder;
    this.tvThisTotal = tvThisTotal;
    this.tvThisUnit = tvThisUnit;
    this.tvTotalTer = tvTotalTer;
  }

  /**
   * The implementation decides whether storing the listener has any effect on the views.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static HeaderViewMemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderViewMemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout parameters and the header is not
    // added to it.
    return DataBindingUtil.<HeaderViewMemdetailBinding>inflate(inflater, R.layout.header_view_memdetail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewMemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderViewMemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout parameters until it is added somewhere.
    return DataBindingUtil.<HeaderViewMemdetailBinding>inflate(inflater, R.layout.header_view_memdetail, null, false, component);
  }

  public static HeaderViewMemdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderViewMemdetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from header_view_memdetail.
    return (HeaderViewMemdetailBinding)bind(component, view, R.layout.header_view_memdetail);
  }
}
