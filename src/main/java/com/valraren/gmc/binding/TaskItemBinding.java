/*
 * Holds the eleven views of one task row and the two bindable variables that a subclass reads when
 * it binds. The subclass resolves the views from the inflated layout and passes them to the
 * constructor, which only stores them.
 */
package com.valraren.gmc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.ui.task.TaskItemActions;

/**
 * Base for the item_task layout: one task row of the task list, with the task and the row's
 * click listener as variables. The subclass supplies the setters.
 */
public abstract class TaskItemBinding extends ViewDataBinding {
    @Bindable
    protected MyTaskModel mTask;
    @Bindable
    protected TaskItemActions.OnTaskClickListener mListener;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlTaskName;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView validityText;
    @NonNull
    public final TextView tvTaskDetail;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView timesText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView progressText;

    /**
     * Eight of these parameters are TextViews, so two passed in swapped order still compile and
     * bind text into the wrong view. The subclass's call must follow exactly this parameter order.
     */
    protected TaskItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout llInfo, ProgressBar progressBar, RelativeLayout rlTaskName, TextView ruleText,
            TextView validityText, TextView tvTaskDetail, TextView incomeText, TextView timesText,
            TextView nameText, TextView titleText, TextView progressText) {
        // localFieldCount tells ViewDataBinding how many observable fields the layout tracks. Java
        // requires this super call before any final field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.llInfo = llInfo;
        this.progressBar = progressBar;
        this.rlTaskName = rlTaskName;
        this.ruleText = ruleText;
        this.validityText = validityText;
        this.tvTaskDetail = tvTaskDetail;
        this.incomeText = incomeText;
        this.timesText = timesText;
        this.nameText = nameText;
        this.titleText = titleText;
        this.progressText = progressText;
    }

    public abstract void setTask(@Nullable MyTaskModel task);

    public abstract void setListener(@Nullable TaskItemActions.OnTaskClickListener listener);
}
