/*
 * Gives typed access to the nine views of R.layout.activity_add_clientele, plus two bindable
 * variables: a click listener and a UserStateVariable. Callers get an instance through the static
 * inflate or bind methods. These resolve the layout through DataBindingUtil and cast the result to
 * this type. Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent().
 * Storing new variable values is left to a concrete subclass through the abstract setters, while
 * the getters here return the stored fields.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.vm.UserStateVariable;
import com.valraren.gmc.widget.ClearEditText;

/**
 * The view fields are final and set once in the constructor, so they stay fixed for the binding's
 * lifetime. Only the two bindable variables change.
 */
public abstract class AddClienteleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button saveButton;

  @androidx.annotation.NonNull
  public final ClearEditText nameEdit;

  @androidx.annotation.NonNull
  public final ClearEditText phoneEdit;

  @androidx.annotation.NonNull
  public final ClearEditText addressEdit;

  @androidx.annotation.NonNull
  public final ClearEditText contactEdit;

  @androidx.annotation.NonNull
  public final ClearEditText remarkEdit;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  /**
   * Null until setClickListener is called; getClickListener reads it back.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickListener;

  /**
   * 客户状态
   */
  @androidx.databinding.Bindable
  protected UserStateVariable userState;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields by it. Each view argument is stored in the field of the same role.
   */
  protected AddClienteleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button saveButton,
      ClearEditText nameEdit, ClearEditText phoneEdit, ClearEditText addressEdit,
      ClearEditText contactEdit, ClearEditText remarkEdit, CommonTitleBar titleBar,
      TextView labelOne, TextView labelTwo) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.contactEdit = contactEdit;
    this.remarkEdit = remarkEdit;
    this.titleBar = titleBar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  /**
   * Abstract so the concrete binding decides how a new listener reaches the views. A null listener
   * is allowed.
   */
  public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

  @androidx.annotation.Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Accepts null, like the click listener. getUserState returns whatever was last stored in
   * userState.
   */
  public abstract void setUserState(@androidx.annotation.Nullable UserStateVariable userState);

  @androidx.annotation.Nullable
  public UserStateVariable getUserState() {
    return userState;
  }

  @androidx.annotation.NonNull
  public static AddClienteleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
   * is added to root.
   */
  @androidx.annotation.NonNull
  public static AddClienteleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_clientele, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static AddClienteleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static AddClienteleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_add_clientele, null, false, bindingComponent);
  }

  public static AddClienteleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from activity_add_clientele, whose layout id is
   * passed along.
   */
  public static AddClienteleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    return (AddClienteleBinding)bind(bindingComponent, view, R.layout.activity_add_clientele);
  }
}
