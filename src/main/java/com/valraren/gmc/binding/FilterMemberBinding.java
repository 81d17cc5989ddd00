/*
 * Provides the views of activity_filter_member (add and cancel buttons, name and phone edit
 * fields, a label and a title) along with a bindable click listener. Inflation and binding go
 * through DataBindingUtil or ViewDataBinding, which return the concrete subclass for this layout.
 * Callers read the fields, for example the two edit fields, and pass a listener to
 * setClickListener, whose subclass chooses which views receive it.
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

import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;

public abstract class FilterMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button addDialogButton;

  @NonNull
  public final Button cancelDialogButton;

  @NonNull
  public final ClearEditText memberNameEdit;

  @NonNull
  public final ClearEditText memberPhoneEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Records the six views the subclass found in the inflated layout; they stay fixed for the
   * binding's life.
   */
  protected FilterMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button addDialogButton, Button cancelDialogButton, ClearEditText memberNameEdit,
      ClearEditText memberPhoneEdit, TextView labelText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDialogButton = addDialogButton;
    this.cancelDialogButton = cancelDialogButton;
    this.memberNameEdit = memberNameEdit;
    this.memberPhoneEdit = memberPhoneEdit;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static FilterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FilterMemberBinding>inflate(inflater, R.layout.activity_filter_member, root, attachToRoot, component);
  }

  @NonNull
  public static FilterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached from any parent, so the root keeps no parent layout params until the
    // caller adds getRoot() somewhere.
    return DataBindingUtil.<FilterMemberBinding>inflate(inflater, R.layout.activity_filter_member, null, false, component);
  }

  public static FilterMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FilterMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Creates a binding for a view already inflated from activity_filter_member; a view from a
    // different layout fails the cast.
    return (FilterMemberBinding) ViewDataBinding.bind(component, view, R.layout.activity_filter_member);
  }
}
