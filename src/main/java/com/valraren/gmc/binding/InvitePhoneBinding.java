/*
 * Abstract binding for the invite-phone layout: public final fields for its confirm button, phone
 * input, title bar and check-phone text, plus one bindable click handler. The setter is left to
 * subclasses, which store the handler and schedule a rebind. The getter returns the stored field,
 * which is null until set. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_invite_phone, the shorter ones supplying the default binding component. bind
 * attaches to a view that was already built from that layout.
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
import com.valraren.gmc.widget.ClearEditText;

public abstract class InvitePhoneBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button confirmButton;
    @androidx.annotation.NonNull
    public final ClearEditText memberPhoneInput;
    @androidx.annotation.NonNull
    public final CommonTitleBar titleBar;
    @androidx.annotation.NonNull
    public final TextView checkPhoneText;

    /**
     * Arguments must come in the declared order, because the subclass casts each one from a fixed
     * slot of its bindings array.
     */
    protected InvitePhoneBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton, ClearEditText memberPhoneInput, CommonTitleBar titleBar, TextView checkPhoneText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.memberPhoneInput = memberPhoneInput;
        this.titleBar = titleBar;
        this.checkPhoneText = checkPhoneText;
    }
    @androidx.databinding.Bindable
    protected View.OnClickListener clickHandler;

    /**
     * Implementations must flag the handler dirty and request a rebind, because the button only
     * receives it during the next binding pass.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable View.OnClickListener clickHandler);
    @androidx.annotation.Nullable
    public View.OnClickListener getClickHandler() { return clickHandler; }

    @androidx.annotation.NonNull
    public static InvitePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it gives the same result as the four-argument
        // form without a custom DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static InvitePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // activity_invite_phone.
        return (InvitePhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_phone, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static InvitePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static InvitePhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the root view to a
        // hierarchy.
        return (InvitePhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_phone, null, false, bindingComponent);
    }
    public static InvitePhoneBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InvitePhoneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_invite_phone for this lookup to yield the
        // right type.
        return (InvitePhoneBinding)bind(bindingComponent, view, R.layout.activity_invite_phone);
    }
}
