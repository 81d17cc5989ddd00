/*
 * Declares the typed binding for the activity_team_member_detail layout: public final references
 * to its views, three bindable variables, and static factories that inflate the layout or bind an
 * already inflated view. The factories go through DataBindingUtil, which builds the concrete
 * subclass, and the result is cast to this type. Subclasses set the variables and push them into
 * the views.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valraren.gmc.R;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamMemberDetailBinding extends ViewDataBinding {
  /**
   * Variable fields are protected so a subclass's setters can write them and its executeBindings
   * can read them; the getters only return the last value set.
   */
  @Bindable
  protected TeamMemberModel teamMember;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected EmptyStateVariable emptyState;

  /**
   * Each view reference is final and assigned once in the constructor, from slots the subclass
   * resolved from the layout.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView zoneText;

  @NonNull
  public final View lineView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the argument
   * order must match the order in which the subclass passes its resolved views.
   */
  protected TeamMemberDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView contentList, FrameLayout contentFrame, ImageView actionIcon,
      LinearLayout deleteLayout, SmartRefreshLayout refreshLayout, RoundedImageView avatarImage,
      RelativeLayout topLayout, TextView dateText, TextView nameText, TextView phoneText,
      TextView titleText, TextView zoneText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentList = contentList;
    this.contentFrame = contentFrame;
    this.actionIcon = actionIcon;
    this.deleteLayout = deleteLayout;
    this.refreshLayout = refreshLayout;
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.titleText = titleText;
    this.zoneText = zoneText;
    this.lineView = lineView;
  }

  /**
   * In TeamMemberDetailBindingImpl the setter stores the value, marks it dirty and schedules a
   * rebind, so the views change on the next binding pass rather than inside this call.
   */
  public abstract void setTeamMember(@Nullable TeamMemberModel teamMember);

  @Nullable
  public TeamMemberModel getTeamMember() {
    return teamMember;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setEmptyState(@Nullable EmptyStateVariable emptyState);

  @Nullable
  public EmptyStateVariable getEmptyState() {
    return emptyState;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; with a null root no parent
   * supplies layout parameters.
   */
  @NonNull
  public static TeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null bindingComponent supplies binding adapters for this call instead of the default
   * component.
   */
  @NonNull
  public static TeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (TeamMemberDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_member_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static TeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (TeamMemberDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_member_detail, null, false, bindingComponent);
  }

  /**
   * Binds an existing view tree of activity_team_member_detail with the default component instead
   * of inflating a new one.
   */
  public static TeamMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TeamMemberDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (TeamMemberDetailBinding)bind(bindingComponent, view, R.layout.activity_team_member_detail);
  }
}
