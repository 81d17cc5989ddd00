/*
 * Declares the typed handle for the fragment_work layout. It exposes fourteen text views and three
 * container views as final public fields and holds one OnClickListener variable for the subclass
 * to apply. The static inflate and bind methods create an instance from an inflater or from an
 * inflated view. The protected constructor stores each view it receives, so callers reach the
 * views through fields. The listener setter is abstract, and the getter returns whatever was last
 * stored.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  /**
   * The three container fields are located by resource id, not by binding tag.
   */
  @NonNull
  public final LinearLayout llEnterpriseName;

  @NonNull
  public final LinearLayout llIsEnterpriseMsg;

  @NonNull
  public final RelativeLayout rlWorkTop;

  /**
   * workText1 to workText14 are the views that the subclass gives the shared click listener.
   */
  @NonNull
  public final TextView workText1;

  @NonNull
  public final TextView workText2;

  @NonNull
  public final TextView workText3;

  @NonNull
  public final TextView workText4;

  @NonNull
  public final TextView workText5;

  @NonNull
  public final TextView workText6;

  @NonNull
  public final TextView workText7;

  @NonNull
  public final TextView workText8;

  @NonNull
  public final TextView workText9;

  @NonNull
  public final TextView workText10;

  @NonNull
  public final TextView workText11;

  @NonNull
  public final TextView workText12;

  @NonNull
  public final TextView workText13;

  @NonNull
  public final TextView workText14;

  /**
   * Kept here so that getClickListener can return it. The subclass setter controls when the views
   * receive it.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Each view argument must belong to the matching field. All fourteen text views share one type,
   * so swapping two arguments still compiles but binds the wrong view.
   */
  protected FragmentWorkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEnterpriseName, LinearLayout llIsEnterpriseMsg, RelativeLayout rlWorkTop,
      TextView workText1, TextView workText2, TextView workText3, TextView workText4,
      TextView workText5, TextView workText6, TextView workText7, TextView workText8,
      TextView workText9, TextView workText10, TextView workText11, TextView workText12,
      TextView workText13, TextView workText14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEnterpriseName = llEnterpriseName;
    this.llIsEnterpriseMsg = llIsEnterpriseMsg;
    this.rlWorkTop = rlWorkTop;
    this.workText1 = workText1;
    this.workText2 = workText2;
    this.workText3 = workText3;
    this.workText4 = workText4;
    this.workText5 = workText5;
    this.workText6 = workText6;
    this.workText7 = workText7;
    this.workText8 = workText8;
    this.workText9 = workText9;
    this.workText10 = workText10;
    this.workText11 = workText11;
    this.workText12 = workText12;
    this.workText13 = workText13;
    this.workText14 = workText14;
  }

  /**
   * The implementation stores the listener and schedules the pass that applies it to the text
   * views.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return DataBindingUtil.<FragmentWorkBinding>inflate(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout parameters until it is added somewhere.
    return DataBindingUtil.<FragmentWorkBinding>inflate(inflater, R.layout.fragment_work, null, false, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWorkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view came from the fragment_work layout.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
