/*
 * Exposes the views of the item_team_member row and keeps two bindable variables: a team member
 * model and a listener of TeamMemberActivity's click listener type. The row views are an arrow
 * image, a rounded avatar image and five text views for amount, commission, address, name and
 * phone. Both setters are abstract, and the getters return the stored fields, which are null until
 * set. All static inflate and bind overloads end in a DataBindingUtil call or ViewDataBinding.bind
 * with the item_team_member layout id. When the caller gives no binding component, they use the
 * default one.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valraren.gmc.R;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.ui.work.TeamMemberActivity;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Kept here for the getter; ItemTeamMemberBindingImpl reads it only when the row is clicked, not
   * while binding views.
   */
  @Bindable
  protected TeamMemberActivity.OnTeamMemberClickListener mListener;

  /**
   * Source of every value shown in the row; null leaves the texts empty and the amount at zero in
   * ItemTeamMemberBindingImpl.
   */
  @Bindable
  protected TeamMemberModel mTeamMemberModel;

  /**
   * Stores the seven view references that the subclass pulls out of its bindings array, in the
   * order of this parameter list.
   */
  protected ItemTeamMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, RoundedImageView avatarImage, TextView amountText,
      TextView commissionText, TextView addressText, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.amountText = amountText;
    this.commissionText = commissionText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  /**
   * ItemTeamMemberBindingImpl stores the listener and requests a rebind, but no view depends on
   * it, so only later clicks see the change.
   */
  public abstract void setListener(@Nullable TeamMemberActivity.OnTeamMemberClickListener listener);

  @Nullable
  public TeamMemberActivity.OnTeamMemberClickListener getListener() {
    return mListener;
  }

  /**
   * ItemTeamMemberBindingImpl stores the model, notifies property observers and schedules
   * executeBindings to refresh the row.
   */
  public abstract void setTeamMemberModel(@Nullable TeamMemberModel teamMemberModel);

  @Nullable
  public TeamMemberModel getTeamMemberModel() {
    return mTeamMemberModel;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing the list's parent with attachToRoot false lets the row take layout parameters from
    // the parent without being added to it here.
    return (ItemTeamMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the row with no parent, so the caller must attach getRoot() somewhere itself.
    return (ItemTeamMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_team_member, null, false, component);
  }

  public static ItemTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a row view that was already inflated from item_team_member.
    return (ItemTeamMemberBinding)bind(component, view, R.layout.item_team_member);
  }
}
