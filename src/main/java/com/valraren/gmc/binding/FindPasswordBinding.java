/*
 * Holds the views of activity_find_password, namely phone, code, password and confirm-password
 * rows each with its own layout, label and edit field, two image toggles for the password fields,
 * a send-code text, a tip text, a confirm button, a content layout and a title bar. It also
 * carries two bindable variables, a click listener and a PasswordStateVariable view model, both
 * set through abstract setters, so which views use them is up to the subclass. The static inflate
 * and bind overloads route through DataBindingUtil or ViewDataBinding, which return the concrete
 * subclass for this layout.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.vm.PasswordStateVariable;
import com.valraren.gmc.widget.ClearEditText;

public abstract class FindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final ClearEditText passwordEdit;

  @NonNull
  public final ClearEditText confirmPasswordEdit;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final ImageView confirmPasswordToggle;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Second bindable variable, the view model given to setViewModel; null until set, and its values
   * reach the views only through the subclass's setter and bindings.
   */
  @Bindable
  protected PasswordStateVariable viewModel;

  /**
   * Assigns each view the subclass extracted from the inflated layout in the order passed in; all
   * fields are final and are not reassigned.
   */
  protected FindPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ClearEditText phoneEdit, ClearEditText codeEdit,
      ClearEditText passwordEdit, ClearEditText confirmPasswordEdit, ImageView passwordToggle,
      ImageView confirmPasswordToggle, LinearLayout phoneLayout, LinearLayout codeLayout,
      LinearLayout passwordLayout, LinearLayout confirmPasswordLayout, LinearLayout contentLayout,
      CommonTitleBar titleBar, TextView phoneLabel, TextView codeLabel, TextView passwordLabel,
      TextView confirmPasswordLabel, TextView sendCodeText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordToggle = passwordToggle;
    this.confirmPasswordToggle = confirmPasswordToggle;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.phoneLabel = phoneLabel;
    this.codeLabel = codeLabel;
    this.passwordLabel = passwordLabel;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.sendCodeText = sendCodeText;
    this.tipText = tipText;
  }

  /**
   * Subclasses store the listener and decide which of the views receive it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Subclasses store the view model and decide how its values are applied to the views.
   */
  public abstract void setViewModel(@Nullable PasswordStateVariable viewModel);

  @Nullable
  public PasswordStateVariable getViewModel() {
    // Returns only what was last stored in the field, not a fresh instance.
    return viewModel;
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FindPasswordBinding>inflate(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root is not attached and gets no parent layout params; the
    // caller must add getRoot() to a container.
    return DataBindingUtil.<FindPasswordBinding>inflate(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static FindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FindPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_find_password; a view from any other layout
    // makes the cast fail.
    return (FindPasswordBinding) ViewDataBinding.bind(component, view, R.layout.activity_find_password);
  }
}
