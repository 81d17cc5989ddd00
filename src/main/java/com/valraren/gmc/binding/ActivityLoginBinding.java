/*
 * Holds direct references to the views of the activity_login layout and to the two variables that
 * layout binds: a click listener and a LoginStateVariable. The static inflate and bind methods go
 * through DataBindingUtil for that layout and cast what it returns to this type. A concrete
 * subclass such as ActivityLoginBindingImpl fills every view field once, through the protected
 * constructor. The variable setters are abstract, so storing a value and scheduling the views to
 * refresh happen in the subclass. The getters here only read the protected fields back, and both
 * return null until a setter has run.
 */
package com.valraren.gmc.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it points at the same view for
     * the whole life of the binding; the NonNull mark means the subclass has to pass a real view
     * for each one.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button loginButton;

    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.ClearEditText phoneInput;

    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.ClearEditText pwInput;

    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.ClearEditText otpInput;

    @androidx.annotation.NonNull
    public final android.widget.ImageView eyeIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView clearIcon;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout pwLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout otpLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout smsLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView forgotPwText;

    @androidx.annotation.NonNull
    public final android.widget.TextView registerText;

    @androidx.annotation.NonNull
    public final android.widget.TextView agreementText;

    @androidx.annotation.NonNull
    public final android.widget.TextView descText;

    @androidx.annotation.NonNull
    public final android.widget.TextView switchText;

    @androidx.annotation.NonNull
    public final android.widget.TextView otpSendText;

    @androidx.annotation.NonNull
    public final android.view.View lineTop;

    @androidx.annotation.NonNull
    public final android.widget.TextView phoneHintText;

    @androidx.annotation.NonNull
    public final android.widget.TextView pwHintText;

    @androidx.annotation.NonNull
    public final android.view.View otpLine;

    @androidx.annotation.NonNull
    public final android.widget.TextView otpTitleText;

    @androidx.annotation.NonNull
    public final android.view.View pwLine;

    @androidx.annotation.NonNull
    public final android.widget.TextView phoneTitleText;

    @androidx.annotation.NonNull
    public final android.widget.TextView switchLoginText;

    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;

    @androidx.annotation.NonNull
    public final android.widget.TextView hintText;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout warnLayout;

    @androidx.annotation.NonNull
    public final android.view.View phoneLine;

    @androidx.annotation.NonNull
    public final android.view.View pwVisibleLine;

    /**
     * Bindable, so a change can be announced with notifyPropertyChanged; ActivityLoginBindingImpl
     * writes this field and then schedules the rebind that attaches it to the clickable views.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Source of the observable values the layout shows; null is allowed, and the views then fall
     * back to their default state on the next binding pass.
     */
    @androidx.databinding.Bindable
    protected com.valraren.gmc.vm.LoginStateVariable loginState;

    /**
     * Views are received and stored by position, so a caller that reorders arguments of the same
     * view type swaps those views without any error, since the casts only check the class.
     */
    protected ActivityLoginBinding(androidx.databinding.DataBindingComponent component, android.view.View root, int localFieldCount
        , android.widget.Button loginButton
        , com.valraren.gmc.widget.ClearEditText phoneInput
        , com.valraren.gmc.widget.ClearEditText pwInput
        , com.valraren.gmc.widget.ClearEditText otpInput
        , android.widget.ImageView eyeIcon
        , android.widget.ImageView clearIcon
        , android.widget.LinearLayout pwLayout
        , android.widget.LinearLayout otpLayout
        , android.widget.LinearLayout smsLayout
        , android.widget.TextView forgotPwText
        , android.widget.TextView registerText
        , android.widget.TextView agreementText
        , android.widget.TextView descText
        , android.widget.TextView switchText
        , android.widget.TextView otpSendText
        , android.view.View lineTop
        , android.widget.TextView phoneHintText
        , android.widget.TextView pwHintText
        , android.view.View otpLine
        , android.widget.TextView otpTitleText
        , android.view.View pwLine
        , android.widget.TextView phoneTitleText
        , android.widget.TextView switchLoginText
        , android.widget.TextView subtitleText
        , android.widget.TextView hintText
        , android.widget.RelativeLayout warnLayout
        , android.view.View phoneLine
        , android.view.View pwVisibleLine
        ) {
        // The superclass is given the component, the root view and the number of observable slots
        // the subclass will watch, before any field is assigned.
        super(component, root, localFieldCount);
        this.loginButton = loginButton;
        this.phoneInput = phoneInput;
        this.pwInput = pwInput;
        this.otpInput = otpInput;
        this.eyeIcon = eyeIcon;
        this.clearIcon = clearIcon;
        this.pwLayout = pwLayout;
        this.otpLayout = otpLayout;
        this.smsLayout = smsLayout;
        this.forgotPwText = forgotPwText;
        this.registerText = registerText;
        this.agreementText = agreementText;
        this.descText = descText;
        this.switchText = switchText;
        this.otpSendText = otpSendText;
        this.lineTop = lineTop;
        this.phoneHintText = phoneHintText;
        this.pwHintText = pwHintText;
        this.otpLine = otpLine;
        this.otpTitleText = otpTitleText;
        this.pwLine = pwLine;
        this.phoneTitleText = phoneTitleText;
        this.switchLoginText = switchLoginText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.warnLayout = warnLayout;
        this.phoneLine = phoneLine;
        this.pwVisibleLine = pwVisibleLine;
    }

    /**
     * Abstract; ActivityLoginBindingImpl stores the listener and marks it for the next binding
     * pass, and a null listener is accepted.
     */
    public abstract void setOnClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener);
    /**
     * Returns only what the last setOnClickListener stored, not the listeners currently attached
     * to the views.
     */
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Abstract; in ActivityLoginBindingImpl, replacing the state makes the next pass re-read all
     * four observables on it.
     */
    public abstract void setLoginState(@androidx.annotation.Nullable com.valraren.gmc.vm.LoginStateVariable loginState);
    @androidx.annotation.Nullable
    public com.valraren.gmc.vm.LoginStateVariable getLoginState() {
        return loginState;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root, with false root only supplies layout parameters.
     */
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil produces a subclass of this type for activity_login; the
     * component argument is passed through as given, including null.
     */
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityLoginBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_login, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityLoginBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityLoginBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_login, null, false, component);
    }
    /**
     * Wraps an already inflated activity_login view tree instead of inflating a new one, using the
     * default component.
     */
    public static ActivityLoginBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the inherited static bind with this layout's id and casts the result.
     */
    public static ActivityLoginBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent component) {
        return (ActivityLoginBinding)bind(component, view, com.valraren.gmc.R.layout.activity_login);
    }

}
