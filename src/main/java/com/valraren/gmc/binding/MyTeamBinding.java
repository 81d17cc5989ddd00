/*
 * Holds the ten views of the activity_my_team layout and three binding variables for a team
 * screen: an exit-team handler, a click listener and a MyTeamResponse. The static inflate and bind
 * methods hand the layout id to DataBindingUtil and cast the result. Each setter is abstract so a
 * concrete subclass can turn a new value into view updates. Each getter returns the last stored
 * value, which is null until it is set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.MyTeamResponse;
import com.valraren.gmc.ui.work.MyTeamActivity;

public abstract class MyTeamBinding extends ViewDataBinding {

    /**
     * Stored separately from clickListener because it is a handler type of MyTeamActivity rather
     * than a plain view listener.
     */
    @Bindable
    protected MyTeamActivity.ExitTeamHandler memberListener;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected MyTeamResponse teamResponse;

    /**
     * Every view field is final and set once in the constructor from the inflated layout.
     */
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final RoundedImageView ivAvatar;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvMember;

    /**
     * The views must be passed in this exact positional order; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected MyTeamBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnLeft
        , Button btnRight
        , LinearLayout llButtons
        , RoundedImageView ivAvatar
        , CommonTitleBar titleBar
        , TextView tvTeamName
        , TextView tvName
        , TextView tvPhone
        , TextView tvRole
        , TextView tvMember
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.llButtons = llButtons;
        this.ivAvatar = ivAvatar;
        this.titleBar = titleBar;
        this.tvTeamName = tvTeamName;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRole = tvRole;
        this.tvMember = tvMember;
    }

    /**
     * Abstract so the subclass decides whether a new handler needs a rebind or is only read later.
     */
    public abstract void setMemberListener(@Nullable MyTeamActivity.ExitTeamHandler memberListener);
    @Nullable
    public MyTeamActivity.ExitTeamHandler getMemberListener() {
        return memberListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Null is a valid value here, and what it shows is up to the subclass.
     */
    public abstract void setTeamResponse(@Nullable MyTeamResponse teamResponse);
    @Nullable
    public MyTeamResponse getTeamResponse() {
        return teamResponse;
    }

    /**
     * Falls back to the default DataBindingComponent, which may be null.
     */
    @NonNull
    public static MyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that DataBindingUtil produces this type for activity_my_team; any other
        // type throws ClassCastException.
        return (MyTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches, so the caller has to add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static MyTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MyTeamBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_team, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated activity_my_team view instead of creating a new one.
     */
    public static MyTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MyTeamBinding)bind(bindingComponent, view, R.layout.activity_my_team);
    }
}
