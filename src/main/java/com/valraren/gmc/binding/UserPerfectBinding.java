/*
 * Exposes the views of the activity_user_perfect layout as final fields, together with two
 * bindable values, a click listener and a UserStateVariable, that a subclass renders into those
 * views. Callers build an instance with a static inflate or bind method, each backed by
 * DataBindingUtil and this layout resource, then supply the listener and state through the
 * abstract setters. The getters only return the last values passed in.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.vm.UserStateVariable;
import com.valraren.gmc.widget.ClearEditText;

public abstract class UserPerfectBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btnSubmit;

  @androidx.annotation.NonNull
  public final ClearEditText etIdCode;

  @androidx.annotation.NonNull
  public final ClearEditText etPassword;

  @androidx.annotation.NonNull
  public final ClearEditText etRealName;

  @androidx.annotation.NonNull
  public final ImageView ivPhoneClear;

  @androidx.annotation.NonNull
  public final View lineTitle;

  @androidx.annotation.NonNull
  public final LinearLayout llPhone;

  @androidx.annotation.NonNull
  public final LinearLayout llPw;

  @androidx.annotation.NonNull
  public final LinearLayout llSubmit;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView tvBarInfo;

  @androidx.annotation.NonNull
  public final View tvLine;

  @androidx.annotation.NonNull
  public final TextView tvPwHint;

  @androidx.annotation.NonNull
  public final TextView tvTelPhone;

  @androidx.annotation.NonNull
  public final View tvPwTitle;

  @androidx.annotation.NonNull
  public final TextView tvPwTitle2;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final TextView tvTitle2;

  @androidx.annotation.NonNull
  public final View viewPhoneLine;

  /**
   * Last listener given to setClickHandler; the subclass hands this one listener to several
   * clickable views.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickHandler;

  /**
   * State object whose observable fields the subclass watches; null is allowed and leaves the
   * bound values empty or false.
   */
  @androidx.databinding.Bindable
  protected UserStateVariable userState;

  /**
   * Stores each view already looked up from the inflated layout; _localFieldCount is how many
   * observable fields ViewDataBinding must make room for on behalf of the subclass.
   */
  protected UserPerfectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ClearEditText etIdCode, ClearEditText etPassword,
      ClearEditText etRealName, ImageView ivPhoneClear, View lineTitle, LinearLayout llPhone,
      LinearLayout llPw, LinearLayout llSubmit, CommonTitleBar titleBar, TextView tvBarInfo,
      View tvLine, TextView tvPwHint, TextView tvTelPhone, View tvPwTitle, TextView tvPwTitle2,
      TextView tvTitle, TextView tvTitle2, View viewPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIdCode = etIdCode;
    this.etPassword = etPassword;
    this.etRealName = etRealName;
    this.ivPhoneClear = ivPhoneClear;
    this.lineTitle = lineTitle;
    this.llPhone = llPhone;
    this.llPw = llPw;
    this.llSubmit = llSubmit;
    this.titleBar = titleBar;
    this.tvBarInfo = tvBarInfo;
    this.tvLine = tvLine;
    this.tvPwHint = tvPwHint;
    this.tvTelPhone = tvTelPhone;
    this.tvPwTitle = tvPwTitle;
    this.tvPwTitle2 = tvPwTitle2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewPhoneLine = viewPhoneLine;
  }

  @androidx.annotation.Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  @androidx.annotation.Nullable
  public UserStateVariable getUserState() {
    return userState;
  }

  /**
   * Implementations record the change and request a rebind, so the views pick up the listener on
   * the next binding pass.
   */
  public abstract void setClickHandler(@androidx.annotation.Nullable View.OnClickListener clickHandler);

  /**
   * Replacing the state object makes the subclass move its observers to the new object's fields on
   * the next pass.
   */
  public abstract void setUserState(@androidx.annotation.Nullable UserStateVariable userState);

  @androidx.annotation.NonNull
  public static UserPerfectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UserPerfectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Null parent with attachToRoot false returns a detached root view that the caller must place
    // itself.
    return (UserPerfectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_perfect, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static UserPerfectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument version with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UserPerfectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return (UserPerfectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_perfect, root, attachToRoot, bindingComponent);
  }

  public static UserPerfectBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserPerfectBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Binds to an existing activity_user_perfect view hierarchy instead of inflating one.
    return (UserPerfectBinding)bind(bindingComponent, view, R.layout.activity_user_perfect);
  }
}
