/*
 * Declares the typed binding for the activity_team_member_invite layout, with references to its
 * views, one bindable click listener and static factories. The factories inflate the layout or
 * bind an existing view through DataBindingUtil and cast the result to this type. The subclass
 * supplies setClickListener and applies the listener to the views.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class TeamMemberInviteBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter and read back by getClickListener; null is accepted.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout ivLayout;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tipText;

  /**
   * The views arrive already resolved from the layout by the subclass; _localFieldCount is the
   * number of observable slots ViewDataBinding allocates.
   */
  protected TeamMemberInviteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout ivLayout, LinearLayout tvLayout, CommonTitleBar titleBar,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.ivLayout = ivLayout;
    this.tvLayout = tvLayout;
    this.titleBar = titleBar;
    this.tipText = tipText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static TeamMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default; the inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static TeamMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (TeamMemberInviteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_member_invite, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TeamMemberInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static TeamMemberInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (TeamMemberInviteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_member_invite, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree of activity_team_member_invite using the default component.
   */
  public static TeamMemberInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeamMemberInviteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TeamMemberInviteBinding)bind(bindingComponent, view, R.layout.activity_team_member_invite);
  }
}
