/*
 * Declares the views of the message-centre layout, a view pager, a tab layout and a title bar, as
 * final fields that a subclass fills once through the constructor. The static inflate overloads
 * all end in DataBindingUtil.inflate with R.layout.activity_message_center, and the bind overloads
 * attach to a view already inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public abstract class MessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout tabLayout;
    @NonNull
    public final CommonTitleBar titleBar;

    /**
     * _localFieldCount is the number of observable slots the subclass may register;
     * MessageCenterBindingImpl passes 0.
     */
    protected MessageCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ViewPager viewPager, com.androidkun.xtablayout.XTabLayout tabLayout, CommonTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is supplied and attachToRoot is false, so the returned root is detached and
        // the caller must place it in a container.
        return (MessageCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_center, null, false, component);
    }

    public static MessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to MessageCenterBinding, so the view must come from
     * activity_message_center.
     */
    public static MessageCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MessageCenterBinding) bind(component, view, R.layout.activity_message_center);
    }
}
