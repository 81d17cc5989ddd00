/*
 * Declares the abstract binding type for the fragment_select_goods layout: a ClearEditText, a
 * SmartRefreshLayout around a SwipeRecyclerView, two TextViews and one bindable click listener.
 * Any concrete subclass must implement setClickListener, while the getter and the view fields live
 * here. Every static inflate and bind overload ends in DataBindingUtil with this layout id, using
 * the default component when none is given.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentSelectGoodsBinding extends ViewDataBinding {
    /**
     * Protected so a subclass setter can assign it; getClickListener returns the stored value
     * without checks.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final ClearEditText editText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * The five views come from the subclass's binding array; localFieldCount sizes the base
     * class's observer slots.
     */
    protected FragmentSelectGoodsBinding(DataBindingComponent component, View view, int localFieldCount, ClearEditText clearEditText, SmartRefreshLayout smartRefreshLayout, SwipeRecyclerView swipeRecyclerView, TextView firstTextView, TextView secondTextView) {
        super(component, view, localFieldCount);
        this.editText = clearEditText;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = swipeRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * The base class provides only the getter side, so how a new listener reaches the views is
     * decided by the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent component) {
        // With attachToParent true the root is added to viewGroup; the cast relies on the library
        // mapping this layout to a subclass of this type.
        return (FragmentSelectGoodsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_goods, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the caller must attach the returned root.
        return (FragmentSelectGoodsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_goods, null, false, component);
    }

    public static FragmentSelectGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_select_goods instead of inflating a new one.
        return (FragmentSelectGoodsBinding) bind(component, view, R.layout.fragment_select_goods);
    }
}
