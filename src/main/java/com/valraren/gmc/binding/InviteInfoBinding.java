/*
 * Abstract binding for the invite-info layout. It holds the layout's views as public final fields
 * and two bindable variables, a UserStateVariable and a click handler. Subclasses implement the
 * setters so that each stores its value and schedules a rebind, and the getters return the stored
 * fields, which are null until set. The static inflate overloads all resolve to
 * DataBindingUtil.inflate with R.layout.activity_invite_info; those without a component pass the
 * default one. bind wraps a view that was already built from that layout.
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

public abstract class InviteInfoBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button confirmButton;
    @androidx.annotation.NonNull
    public final ClearEditText clientIdInput;
    @androidx.annotation.NonNull
    public final ClearEditText clientNameInput;
    @androidx.annotation.NonNull
    public final TextView clientPhoneText;
    @androidx.annotation.NonNull
    public final CommonTitleBar titleBar;
    @androidx.annotation.NonNull
    public final TextView addressText;
    @androidx.annotation.NonNull
    public final TextView provinceLabel;
    @androidx.annotation.NonNull
    public final TextView cityLabel;

    /**
     * Views arrive in the order the subclass pulls them from its bindings array. Swapping two
     * arguments of the same type would still compile but would wire the wrong views.
     */
    protected InviteInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, ClearEditText clientIdInput, ClearEditText clientNameInput, TextView clientPhoneText, CommonTitleBar titleBar
        , TextView addressText, TextView provinceLabel, TextView cityLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.clientIdInput = clientIdInput;
        this.clientNameInput = clientNameInput;
        this.clientPhoneText = clientPhoneText;
        this.titleBar = titleBar;
        this.addressText = addressText;
        this.provinceLabel = provinceLabel;
        this.cityLabel = cityLabel;
    }
    @androidx.databinding.Bindable
    protected UserStateVariable userState;
    @androidx.databinding.Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Implementations store the handler, mark it dirty and request a rebind, rather than touching
     * the views directly.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable View.OnClickListener clickHandler);
    @androidx.annotation.Nullable
    public View.OnClickListener getClickHandler() { return clickHandler; }
    /**
     * The subclass reads and watches the cityName and provinceName observable fields of the object
     * passed here.
     */
    public abstract void setUserState(@androidx.annotation.Nullable UserStateVariable userState);
    @androidx.annotation.Nullable
    public UserStateVariable getUserState() { return userState; }

    @androidx.annotation.NonNull
    public static InviteInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static InviteInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // activity_invite_info.
        return (InviteInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_info, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static InviteInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static InviteInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (InviteInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_info, null, false, bindingComponent);
    }
    public static InviteInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InviteInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The view must come from activity_invite_info for this lookup to produce the right
        // binding type.
        return (InviteInfoBinding)bind(bindingComponent, view, R.layout.activity_invite_info);
    }
}
