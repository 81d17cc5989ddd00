/*
 * Declares the views and two bindable variables of the change-password layout: three password
 * inputs, each with an eye icon, a row and a title, plus a submit button, a submit text, a content
 * container and an error line. Subclasses implement the setters, and the getters return what those
 * setters last stored. Static inflate and bind methods build an instance for
 * activity_change_password through DataBindingUtil, using the default component when none is
 * given.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.valraren.gmc.widget.ClearEditText;

/**
 * The view fields are final and set once in the constructor; the two variables change only through
 * the subclass setters.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected View.OnClickListener clickHandler;
    @Bindable
    protected com.valraren.gmc.vm.PasswordStateVariable viewModel;
    // holder fields that point to subviews
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ClearEditText newPwEdit;
    @NonNull
    public final ClearEditText pwEdit;
    @NonNull
    public final ClearEditText rePwEdit;
    @NonNull
    public final ImageView pwEye;
    @NonNull
    public final ImageView newPwEye;
    @NonNull
    public final ImageView rePwEye;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout newPwLayout;
    @NonNull
    public final LinearLayout pwLayout;
    @NonNull
    public final LinearLayout rePwLayout;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView newPwTitle;
    @NonNull
    public final TextView pwTitle;
    @NonNull
    public final TextView rePwTitle;
    @NonNull
    public final TextView errorText;

    /**
     * Views are passed by position, so swapping two same-typed parameters, such as the three
     * ClearEditText inputs, would bind the wrong views with no compile error.
     */
    protected ChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, ClearEditText newPwEdit, ClearEditText pwEdit,
        ClearEditText rePwEdit, ImageView pwEye, ImageView newPwEye,
        ImageView rePwEye, LinearLayout contentLayout, LinearLayout newPwLayout,
        LinearLayout pwLayout, LinearLayout rePwLayout, CommonTitleBar titleBar,
        TextView submitText, TextView newPwTitle, TextView pwTitle,
        TextView rePwTitle, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.newPwEdit = newPwEdit;
        this.pwEdit = pwEdit;
        this.rePwEdit = rePwEdit;
        this.pwEye = pwEye;
        this.newPwEye = newPwEye;
        this.rePwEye = rePwEye;
        this.contentLayout = contentLayout;
        this.newPwLayout = newPwLayout;
        this.pwLayout = pwLayout;
        this.rePwLayout = rePwLayout;
        this.titleBar = titleBar;
        this.submitText = submitText;
        this.newPwTitle = newPwTitle;
        this.pwTitle = pwTitle;
        this.rePwTitle = rePwTitle;
        this.errorText = errorText;
    }

    @Nullable
    public View.OnClickListener getClickHandler() {
        // Returns the handler last given to setClickHandler, or null if none was set.
        return clickHandler;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind, so it reaches the
     * views on the next pass, not at once.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);


    @Nullable
    public com.valraren.gmc.vm.PasswordStateVariable getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind that re-reads its
     * errorMsg.
     */
    public abstract void setViewModel(@Nullable com.valraren.gmc.vm.PasswordStateVariable viewModel);

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout parameters come later when the caller adds the root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, null, false, bindingComponent);
    }


    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static ChangePasswordBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of a tree inflated from activity_change_password.
        return (ChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
    }





}
