/*
 * Holds typed references to the views of the activity_receive_task layout, including a
 * pull-to-refresh container, a swipeable list, tab views, task detail texts and a confirm button,
 * plus one bindable click listener. The static inflate and bind overloads give the
 * activity_receive_task resource to DataBindingUtil and cast the result to this type. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The constructor stores each of
 * its 25 views by parameter position; that order differs from the field order, so a subclass must
 * match the parameter list exactly.
 */
package com.valraren.gmc.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReceiveTaskBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor. The NonNull annotation lets
     * callers use the fields without checking them.
     */
    @androidx.annotation.NonNull
    public final android.widget.Button btnConfirm;
    @androidx.annotation.NonNull
    public final com.valraren.gmc.widget.ClearEditText cetSearch;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivEnterEmpty;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTab1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTab2;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTab;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llTaskTime;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library; the view in the layout must
     * be this class, or the subclass cast fails.
     */
    @androidx.annotation.NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlBack;
    /**
     * List view from the SwipeRecyclerView library; the same cast rule applies.
     */
    @androidx.annotation.NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvTerminal;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEnterEmpty;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSelectLimit;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSelectNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRemark;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTabOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTabTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskNeverExpires;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskPeople;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskRule;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskTimeEnd;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTaskTimes;
    /**
     * tabLine1 and tabLine2 are typed as plain View, so any view class in the layout satisfies the
     * cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View tabLine1;
    @androidx.annotation.NonNull
    public final android.view.View tabLine2;
    /**
     * Returns the last listener stored by setListener, or null if it was never called.
     */
    @androidx.annotation.Nullable
    public android.view.View.OnClickListener getListener() {
        return listener;
    }
    /**
     * Bindable gives the property a binding id that setListener reports through
     * notifyPropertyChanged. The field is protected so the implementing subclass can assign it.
     */
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener listener;
    /**
     * _localFieldCount tells the base how many observable fields to watch;
     * ActivityReceiveTaskBindingImpl passes 0. ivEnterEmpty comes after rvTerminal in this list,
     * although it is declared near the top, so callers must follow this list and not the field
     * declarations.
     */
    protected ActivityReceiveTaskBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , com.valraren.gmc.widget.ClearEditText cetSearch
        , android.widget.ImageView ivTab1
        , android.widget.ImageView ivTab2
        , android.view.View tabLine1
        , android.view.View tabLine2
        , android.widget.LinearLayout llTab
        , android.widget.LinearLayout llTaskTime
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlBack
        , com.yanzhenjie.recyclerview.SwipeRecyclerView rvTerminal
        , android.widget.ImageView ivEnterEmpty
        , android.widget.TextView tvEnterEmpty
        , android.widget.TextView tvSelectLimit
        , android.widget.TextView tvRemark
        , android.widget.TextView tvSelectNum
        , android.widget.TextView tvTabOne
        , android.widget.TextView tvTabTwo
        , android.widget.TextView tvTaskName
        , android.widget.TextView tvTaskNeverExpires
        , android.widget.TextView tvTaskPeople
        , android.widget.TextView tvTaskRule
        , android.widget.TextView tvTaskTime
        , android.widget.TextView tvTaskTimeEnd
        , android.widget.TextView tvTaskTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cetSearch = cetSearch;
        this.ivEnterEmpty = ivEnterEmpty;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.llTab = llTab;
        this.llTaskTime = llTaskTime;
        this.refreshLayout = refreshLayout;
        this.rlBack = rlBack;
        this.rvTerminal = rvTerminal;
        this.tvEnterEmpty = tvEnterEmpty;
        this.tvSelectLimit = tvSelectLimit;
        this.tvSelectNum = tvSelectNum;
        this.tvRemark = tvRemark;
        this.tvTabOne = tvTabOne;
        this.tvTabTwo = tvTabTwo;
        this.tvTaskName = tvTaskName;
        this.tvTaskNeverExpires = tvTaskNeverExpires;
        this.tvTaskPeople = tvTaskPeople;
        this.tvTaskRule = tvTaskRule;
        this.tvTaskTime = tvTaskTime;
        this.tvTaskTimeEnd = tvTaskTimeEnd;
        this.tvTaskTimes = tvTaskTimes;
        this.tabLine1 = tabLine1;
        this.tabLine2 = tabLine2;
    }
    /**
     * The implementation marks the listener dirty and requests a rebind; views receive it only
     * when executeBindings runs.
     */
    public abstract void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener listener);
    /**
     * Uses the default component. root, if non-null, supplies layout parameters, and the view is
     * attached only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static ActivityReceiveTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil creating the binding class registered for
     * activity_receive_task; any other class throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ActivityReceiveTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReceiveTaskBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_receive_task, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent: the view is detached and gets no container layout parameters until
     * the caller adds it.
     */
    @androidx.annotation.NonNull
    public static ActivityReceiveTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityReceiveTaskBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReceiveTaskBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.valraren.gmc.R.layout.activity_receive_task, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated activity_receive_task view with the default component.
     */
    public static ActivityReceiveTaskBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast of ViewDataBinding.bind's result fails if the view comes from a different layout.
     */
    public static ActivityReceiveTaskBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityReceiveTaskBinding)bind(bindingComponent, view, com.valraren.gmc.R.layout.activity_receive_task);
    }
}
