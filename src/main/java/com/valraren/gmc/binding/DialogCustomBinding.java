/*
 * Abstract binding for the dialog_custom layout that exposes four of its views, a LinearLayout
 * container, a divider, the ConstraintLayout dialogLayout and the messageText TextView, plus one
 * bindable CustomDialogVariable. A concrete subclass passes the found views into the constructor
 * and implements the typed setVariable. Callers get an instance from the inflate overloads, which
 * create a new view tree, or from bind, which wraps one already inflated from the same layout.
 * Overloads that take no DataBindingComponent use the library default.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.CustomDialogVariable;

public abstract class DialogCustomBinding extends ViewDataBinding  {

    /**
     * The view fields are final and assigned once in the constructor, so they stay the same
     * objects for the life of the binding.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout dialogLayout;
    @NonNull
    public final TextView messageText;
    /**
     * Protected so only the subclass setter writes it; getVariable returns null until that setter
     * has run.
     */
    @Bindable
    protected CustomDialogVariable variable;

    protected DialogCustomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, View divider, ConstraintLayout dialogLayout, TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.dialogLayout = dialogLayout;
        this.messageText = messageText;
    }


    public @Nullable CustomDialogVariable getVariable() {
        return variable;
    }

    /**
     * Overloads ViewDataBinding.setVariable(int, Object) by parameter type, so a call with a
     * single CustomDialogVariable argument resolves to this typed setter.
     */
    public abstract void setVariable(@Nullable CustomDialogVariable variable);


    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false the parent only supplies layout parameters;
        // the cast throws ClassCastException if the layout maps to a different binding class.
        return (DialogCustomBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCustomBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_custom, null, false, bindingComponent);
    }
    public static DialogCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view tree rather than inflating one, using the same layout id as inflate.
     */
    public static DialogCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCustomBinding)bind(bindingComponent, view, R.layout.dialog_custom);
    }
}
