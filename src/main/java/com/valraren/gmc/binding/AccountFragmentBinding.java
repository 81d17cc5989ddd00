/*
 * Holds typed references to the views of the fragment_account layout and to three bound values: a
 * task count, the saler info and one click listener. The static inflate and bind methods create or
 * attach an instance through DataBindingUtil and cast the result to this type. Callers then pass
 * data to the abstract setters, and the concrete subclass stores each value and writes it into the
 * views. The getters only return what the subclass last stored in the m-prefixed fields.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.net.response.TaskCountResponse;

/**
 * 个人中心
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, and the NonNull marks state
   * that the view is expected to be present in the layout.
   */
  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlRowOne;

  @NonNull
  public final RelativeLayout rlRowTwo;

  @NonNull
  public final RelativeLayout rlRowThree;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvUnFinish;

  @NonNull
  public final TextView tvPcName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvSc;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewNews;

  /**
   * The bound values live in protected fields so that the subclass setters can store them and the
   * getters below can read them. Each one is null until its setter runs.
   */
  @Bindable
  protected TaskCountResponse mTaskCount;

  @Bindable
  protected SalerInfoResponse mSalerInfo;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives the root view, the number of observed local fields and every view already looked up
   * from the layout, in the order the subclass reads them from its bindings array. It only stores
   * them.
   */
  protected AccountFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAbout, ImageView ivBank, ImageView ivSettings, ImageView ivSc,
      LinearLayout llSafety, LinearLayout llCompany, LinearLayout llSettings, LinearLayout llInfo,
      LinearLayout llTeam, LinearLayout llCashOut, RoundedImageView ivAvatar,
      RelativeLayout rlRowOne, RelativeLayout rlRowTwo, RelativeLayout rlRowThree, TextView tvAbout,
      TextView tvTotal, TextView tvBank, TextView tvFinish, TextView tvEnterpriseName,
      TextView tvUnFinish, TextView tvPcName, TextView tvRealName, TextView tvInProgress,
      TextView tvSc, TextView tvTeamName, View viewNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAbout = ivAbout;
    this.ivBank = ivBank;
    this.ivSettings = ivSettings;
    this.ivSc = ivSc;
    this.llSafety = llSafety;
    this.llCompany = llCompany;
    this.llSettings = llSettings;
    this.llInfo = llInfo;
    this.llTeam = llTeam;
    this.llCashOut = llCashOut;
    this.ivAvatar = ivAvatar;
    this.rlRowOne = rlRowOne;
    this.rlRowTwo = rlRowTwo;
    this.rlRowThree = rlRowThree;
    this.tvAbout = tvAbout;
    this.tvTotal = tvTotal;
    this.tvBank = tvBank;
    this.tvFinish = tvFinish;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvUnFinish = tvUnFinish;
    this.tvPcName = tvPcName;
    this.tvRealName = tvRealName;
    this.tvInProgress = tvInProgress;
    this.tvSc = tvSc;
    this.tvTeamName = tvTeamName;
    this.viewNews = viewNews;
  }

  /**
   * The subclass implements this setter: it stores the value, marks it dirty and schedules a
   * rebind, and getTaskCount returns that stored value afterwards.
   */
  public abstract void setTaskCount(@Nullable TaskCountResponse taskCount);

  @Nullable
  public TaskCountResponse getTaskCount() {
    return mTaskCount;
  }

  public abstract void setSalerInfo(@Nullable SalerInfoResponse salerInfo);

  @Nullable
  public SalerInfoResponse getSalerInfo() {
    return mSalerInfo;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the process-wide default binding component. root and attachToRoot keep their
   * LayoutInflater meaning, so with attachToRoot false the root only supplies layout parameters.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AccountFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AccountFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_account instead of inflating a new one.
   */
  public static AccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AccountFragmentBinding)bind(component, view, R.layout.fragment_account);
  }
}
