/*
 * Holds the views of the activity_my_task_detail layout and two data binding variables, a click
 * listener and a MyTaskModel, for a task detail screen. The static inflate and bind methods hand
 * the layout id to DataBindingUtil and cast what it returns to this type. The view fields are
 * fixed at construction. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters here only return what was last stored.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valraren.gmc.R;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.widget.CustomScrollViewPager;

public abstract class MyTaskDetailBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected MyTaskModel taskModel;

    /**
     * Each view field is assigned exactly once in the constructor from the views found in the
     * inflated layout, so it refers to the same view for the whole life of the binding.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CustomScrollViewPager contentViewPager;
    @NonNull
    public final ImageButton expandCollapseButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView ivOne;
    @NonNull
    public final ImageView ivTwo;
    @NonNull
    public final ImageView ivThree;
    @NonNull
    public final ImageView ivFour;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView validityText;
    @NonNull
    public final TextView takeCountText;
    @NonNull
    public final TextView takeTimesText;
    @NonNull
    public final TextView taskNameText;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
     * of observable fields. The views arrive in a fixed positional order that the subclass's super
     * call must follow exactly.
     */
    protected MyTaskDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , CustomScrollViewPager contentViewPager
        , ImageButton expandCollapseButton
        , TextView titleText
        , ImageView ivOne
        , ImageView ivTwo
        , ImageView ivThree
        , ImageView ivFour
        , LinearLayout llInfo
        , XTabLayout tabLayout
        , Toolbar toolbar
        , TextView validityText
        , TextView takeCountText
        , TextView takeTimesText
        , TextView taskNameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.contentViewPager = contentViewPager;
        this.expandCollapseButton = expandCollapseButton;
        this.titleText = titleText;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.llInfo = llInfo;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.validityText = validityText;
        this.takeCountText = takeCountText;
        this.takeTimesText = takeTimesText;
        this.taskNameText = taskNameText;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind instead of only storing
     * the field.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Like the listener, a null model is accepted here; how null is shown is left to the
     * subclass's bind step.
     */
    public abstract void setTaskModel(@Nullable MyTaskModel taskModel);
    @Nullable
    public MyTaskModel getTaskModel() {
        return taskModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which may be null if none was ever set.
     */
    @NonNull
    public static MyTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that the binding DataBindingUtil creates for activity_my_task_detail is
        // this type; any other type fails with ClassCastException.
        return (MyTaskDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_task_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static MyTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (MyTaskDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_task_detail, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_my_task_detail instead of creating new views.
     */
    public static MyTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MyTaskDetailBinding)bind(bindingComponent, view, R.layout.activity_my_task_detail);
    }
}
