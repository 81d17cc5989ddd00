/*
 * Holds the views of the item_task_msg layout together with the TaskMsgModel they show and the
 * MessageCenterActivity.MessageActionListener that handles taps. The getters return whatever the
 * subclass last stored in the two protected bindable fields, possibly null. The static inflate
 * overloads build item_task_msg through DataBindingUtil. The bind overloads wrap a view that
 * already holds that layout. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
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
import com.valraren.gmc.model.TaskMsgModel;
import com.valraren.gmc.ui.user.MessageCenterActivity;

public abstract class TaskMsgItemBinding extends ViewDataBinding {

    @Bindable
    protected TaskMsgModel message;
    /**
     * Tap handler kept apart from message, so the subclass can replace either one without touching
     * the other.
     */
    @Bindable
    protected MessageCenterActivity.MessageActionListener clickHandler;

    @NonNull

    public final ImageView statusIcon;

    @NonNull

    public final TextView createTimeText;

    @NonNull

    public final TextView endDateText;

    @NonNull

    public final TextView taskNameText;

    @NonNull

    public final TextView startDateText;

    @NonNull

    public final TextView titleText;

    /**
     * Each view argument becomes the matching public final field; which layout view lands in which
     * field is decided by the subclass that calls this.
     */
    protected TaskMsgItemBinding(DataBindingComponent _l, View _root, int _localFieldCount, ImageView statusIcon, TextView createTimeText, TextView endDateText, TextView taskNameText, TextView startDateText, TextView titleText) {
        super(_l, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.createTimeText = createTimeText;
        this.endDateText = endDateText;
        this.taskNameText = taskNameText;
        this.startDateText = startDateText;
        this.titleText = titleText;
    }

    public abstract void setMessage(@Nullable TaskMsgModel taskMsgModel);

    @Nullable
    public TaskMsgModel getMessage() {
        return message;
    }

    public abstract void setClickHandler(@Nullable MessageCenterActivity.MessageActionListener messageActionListener);

    @Nullable
    public MessageCenterActivity.MessageActionListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static TaskMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (com.valraren.gmc.binding.TaskMsgItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_msg, root, attachToRoot, component);
    }

    @NonNull
    public static TaskMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false: the caller must place binding.getRoot() in a container
        // itself.
        return (com.valraren.gmc.binding.TaskMsgItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_task_msg, null, false, component);
    }


    public static TaskMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskMsgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from item_task_msg.
        return (com.valraren.gmc.binding.TaskMsgItemBinding) bind(component, view, R.layout.item_task_msg);
    }
}
