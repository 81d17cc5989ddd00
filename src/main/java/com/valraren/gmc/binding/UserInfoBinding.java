/*
 * Exposes the views of the activity_user_info layout as final fields, plus two bindable values, a
 * seller info response and a click listener, that a subclass renders into those views. Callers get
 * an instance from one of the static inflate or bind methods, each of which ends in
 * DataBindingUtil with the same layout resource, and then pass data in through the abstract
 * setters. The getters only return the last values handed to those setters, and all view updates
 * happen in the subclass.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.SalerInfoResponse;

public abstract class UserInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivMore;

  @androidx.annotation.NonNull
  public final RoundedImageView ivAvatar;

  @androidx.annotation.NonNull
  public final RelativeLayout rlHeadPic;

  @androidx.annotation.NonNull
  public final RelativeLayout rlIdCode;

  @androidx.annotation.NonNull
  public final RelativeLayout rlLocation;

  @androidx.annotation.NonNull
  public final RelativeLayout rlName;

  @androidx.annotation.NonNull
  public final CommonTitleBar titleBar;

  @androidx.annotation.NonNull
  public final TextView tvIdCode;

  @androidx.annotation.NonNull
  public final TextView tvLocation;

  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * Last value given to setSalerInfo, and possibly null, in which case the subclass binds null
   * text and a null image path instead of seller data.
   */
  @androidx.databinding.Bindable
  protected SalerInfoResponse salerInfo;

  /**
   * Listener the subclass attaches to the head picture row; null is accepted and is passed to the
   * view as given.
   */
  @androidx.databinding.Bindable
  protected View.OnClickListener clickHandler;

  /**
   * Receives every view already found in the inflated hierarchy and keeps it for the binding's
   * whole life; _localFieldCount tells ViewDataBinding how many observable fields the subclass may
   * watch.
   */
  protected UserInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, RoundedImageView ivAvatar, RelativeLayout rlHeadPic,
      RelativeLayout rlIdCode, RelativeLayout rlLocation, RelativeLayout rlName,
      CommonTitleBar titleBar, TextView tvIdCode, TextView tvLocation, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivAvatar = ivAvatar;
    this.rlHeadPic = rlHeadPic;
    this.rlIdCode = rlIdCode;
    this.rlLocation = rlLocation;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvIdCode = tvIdCode;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @androidx.annotation.Nullable
  public SalerInfoResponse getSalerInfo() {
    return salerInfo;
  }

  @androidx.annotation.Nullable
  public View.OnClickListener getClickHandler() {
    return clickHandler;
  }

  /**
   * Implementations store the value and schedule a rebind, so views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setSalerInfo(@androidx.annotation.Nullable SalerInfoResponse salerInfo);

  public abstract void setClickHandler(@androidx.annotation.Nullable View.OnClickListener clickHandler);

  @androidx.annotation.NonNull
  public static UserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which DataBindingUtil returns as null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not attached
    // anywhere and the caller must add it, for example through setContentView.
    return (UserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static UserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return (UserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }

  public static UserInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from activity_user_info instead of inflating a new
    // one.
    return (UserInfoBinding)bind(bindingComponent, view, R.layout.activity_user_info);
  }
}
