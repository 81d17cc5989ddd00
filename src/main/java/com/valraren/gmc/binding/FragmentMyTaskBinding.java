/*
 * Declares the abstract binding type for the fragment_my_task layout: it holds the enterprise row,
 * its name TextView and two bindable variables, while a concrete subclass such as
 * MyEnterpriseItemBinding implements the setters and the view updates. Every static inflate and
 * bind overload ends in DataBindingUtil with this layout id, using the default
 * DataBindingComponent when none is given.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.model.MyEnterprise;

public abstract class FragmentMyTaskBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout enterpriseLayout;
    @NonNull
    public final TextView tvEnterpriseName;
    /**
     * Protected so subclass setters can assign it directly before marking their dirty bits;
     * getEnterprise returns it unchanged.
     */
    @Bindable
    protected MyEnterprise enterprise;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The views arrive already found by the subclass's mapBindings call; localFieldCount tells the
     * base class how many observables the subclass may register.
     */
    protected FragmentMyTaskBinding(DataBindingComponent component, View view, int localFieldCount, RelativeLayout enterpriseLayout, TextView tvEnterpriseName) {
        super(component, view, localFieldCount);
        this.enterpriseLayout = enterpriseLayout;
        this.tvEnterpriseName = tvEnterpriseName;
    }

    @Nullable
    public MyEnterprise getEnterprise() {
        return this.enterprise;
    }

    public abstract void setEnterprise(@Nullable MyEnterprise myEnterprise);

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default component, which is null when none has been set.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent component) {
        // The cast holds only if the library maps R.layout.fragment_my_task to a subclass of this
        // type; with attachToParent true the inflated root is added to viewGroup.
        return (FragmentMyTaskBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_task, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return (FragmentMyTaskBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_task, null, false, component);
    }

    public static FragmentMyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_my_task instead of inflating a new one; the
        // cast needs that layout's binding.
        return (FragmentMyTaskBinding) bind(component, view, R.layout.fragment_my_task);
    }
}
