/*
 * Declares the views and bindable state of the task screen: two view pagers, one a
 * CustomScrollViewPager, a tab layout, a title bar and a total text, with a tab index, a page
 * index, a RadioGroup checked-change listener and a MyTeamResponse. Each getter returns its stored
 * field, while every setter is abstract, so marking dirty state and requesting a rebind falls to a
 * subclass. The inflate and bind overloads resolve against R.layout.activity_my_task and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.MyTeamResponse;
import com.valraren.gmc.widget.CustomScrollViewPager;

public abstract class MyTaskBinding extends ViewDataBinding {
    /**
     * Holds 0 until setTabIndex runs, as mPageIndex does until setPageIndex.
     */
    @Bindable
    protected int mTabIndex;
    @Bindable
    protected int mPageIndex;
    @Bindable
    protected RadioGroup.OnCheckedChangeListener mCheckedChangeListener;
    /**
     * Null until setTeamResponse is called, so readers of getTeamResponse must handle null.
     */
    @Bindable
    protected MyTeamResponse mTeamResponse;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CustomScrollViewPager contentViewPager;
    @NonNull
    public final XTabLayout tabLayout;
    @NonNull
    public final CommonTitleBar titleBar;
    @NonNull
    public final TextView totalText;

    /**
     * A subclass passes the views in this parameter order, plus a local field count for any
     * observables it registers.
     */
    protected MyTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                            ViewPager viewPager, CustomScrollViewPager contentViewPager, XTabLayout tabLayout, CommonTitleBar titleBar, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.contentViewPager = contentViewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.totalText = totalText;
    }

    @Nullable
    public RadioGroup.OnCheckedChangeListener getCheckedChangeListener() {
        return mCheckedChangeListener;
    }

    public abstract void setCheckedChangeListener(@Nullable RadioGroup.OnCheckedChangeListener CheckedChangeListener);

    @Nullable
    public MyTeamResponse getTeamResponse() {
        return mTeamResponse;
    }

    public abstract void setTeamResponse(@Nullable MyTeamResponse TeamResponse);

    public int getTabIndex() {
        return mTabIndex;
    }

    /**
     * Abstract like the other setters, so which dirty bit is set and what is rebound depends on
     * the subclass.
     */
    public abstract void setTabIndex(int TabIndex);

    public int getPageIndex() {
        return mPageIndex;
    }

    public abstract void setPageIndex(int PageIndex);

    @NonNull
    public static MyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MyTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_task, root, attachToRoot, component);
    }

    @NonNull
    public static MyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is supplied, so the root comes back detached for the caller to place.
        return (MyTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_task, null, false, component);
    }

    public static MyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must come from activity_my_task.
     */
    public static MyTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MyTaskBinding) bind(component, view, R.layout.activity_my_task);
    }
}
