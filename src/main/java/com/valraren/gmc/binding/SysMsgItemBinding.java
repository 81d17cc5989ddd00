/*
 * Declares the binding for one system message row: an icon, three text views, a bindable
 * SysMsgModel and a bindable click listener. Instances come from the inflate or bind factories for
 * item_sys_msg. Data then goes in through setSysMsg and setListener, which a subclass implements
 * by marking dirty state and scheduling a rebind.
 */
package com.valraren.gmc.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.model.SysMsgModel;
import com.valraren.gmc.ui.user.MessageCenterActivity;

public abstract class SysMsgItemBinding extends ViewDataBinding {
    /**
     * Message shown in the row; null until setSysMsg is called.
     */
    @Bindable
    protected SysMsgModel mSysMsg;
    /**
     * Target for row taps; while null, taps have no effect.
     */
    @Bindable
    protected MessageCenterActivity.MessageActionListener mListener;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView title;

    /**
     * The views are resolved by the caller from the inflated layout; localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected SysMsgItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView content, TextView createTime, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.content = content;
        this.createTime = createTime;
        this.title = title;
    }

    @Nullable
    public SysMsgModel getSysMsg() {
        return mSysMsg;
    }

    @Nullable
    public MessageCenterActivity.MessageActionListener getListener() {
        return mListener;
    }

    @NonNull
    public static SysMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid only while DataBindingUtil maps item_sys_msg to this binding type.
     */
    @NonNull
    public static SysMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SysMsgItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_sys_msg, root, attachToRoot, component);
    }

    @NonNull
    public static SysMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the inflated root is neither attached nor given parent layout params.
     */
    @NonNull
    public static SysMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (SysMsgItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_sys_msg, null, false, component);
    }

    public static SysMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_sys_msg, found by layout id through the protected
     * ViewDataBinding.bind.
     */
    public static SysMsgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SysMsgItemBinding) bind(component, view, R.layout.item_sys_msg);
    }

    /**
     * Implementations record the change and defer view updates to the next binding pass.
     */
    public abstract void setSysMsg(@Nullable SysMsgModel sysMsg);

    public abstract void setListener(@Nullable MessageCenterActivity.MessageActionListener listener);
}
