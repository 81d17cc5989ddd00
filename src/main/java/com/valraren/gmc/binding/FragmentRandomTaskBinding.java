/*
 * Declares the abstract binding type for the fragment_random_task layout, which exposes eight
 * views and no bindable variables. RandomTaskLayoutBinding locates those views through its id
 * table and passes them to the constructor. Since no data is bound, callers work with the public
 * view fields directly. The static inflate and bind overloads route to DataBindingUtil with this
 * layout id.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentRandomTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTopCenter;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final ImageView ivTopRight;
    /**
     * Typed as an ImageView; RandomTaskLayoutBinding fills it from its binding slot 8.
     */
    @NonNull
    public final ImageView llListEmpty;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRecyclerView rvRandom;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTaskNum;

    /**
     * The parameter order differs from the slot order: RandomTaskLayoutBinding passes slots 2, 1,
     * 4, 8, 6, 7, 3, 5. Swapping two arguments of the same type would still compile but wire the
     * wrong view.
     */
    protected FragmentRandomTaskBinding(DataBindingComponent component, View view, int localFieldCount, ImageView ivTopCenter, ImageView ivTopLeft, ImageView ivTopRight, ImageView llListEmpty, SmartRefreshLayout refreshLayout, SwipeRecyclerView rvRandom, TextView tvName, TextView tvTaskNum) {
        super(component, view, localFieldCount);
        this.ivTopCenter = ivTopCenter;
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.llListEmpty = llListEmpty;
        this.refreshLayout = refreshLayout;
        this.rvRandom = rvRandom;
        this.tvName = tvName;
        this.tvTaskNum = tvTaskNum;
    }

    @NonNull
    public static FragmentRandomTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default component when none is passed.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRandomTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent component) {
        // With attachToParent true the root is added to viewGroup; the cast depends on the library
        // returning a subclass of this type for the layout.
        return (FragmentRandomTaskBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_random_task, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentRandomTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRandomTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent component) {
        // Inflates detached from any parent, so the caller adds the root view.
        return (FragmentRandomTaskBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_random_task, null, false, component);
    }

    public static FragmentRandomTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRandomTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from fragment_random_task.
        return (FragmentRandomTaskBinding) bind(component, view, R.layout.fragment_random_task);
    }
}
