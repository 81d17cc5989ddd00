/*
 * Fills a sales-record row from a TaskSellRecordModel: a formatted order number, the terminal name
 * and an update time shown through BindingAdapters.bindTime. setTaskSellRecordModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the object's lock. If either bit was set, it rewrites all three texts from the
 * current model.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

public class TaskSellRecordItemBindingImpl extends TaskSellRecordItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view in this layout carries an expression and is found by its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private because the update time is only written by executeBindings and is not exposed on the
     * base class.
     */
    @NonNull
    private final android.widget.TextView updateTimeText;

    public TaskSellRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the terminal name, 2 the order number and 3
        // the update time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaskSellRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes orderNoText and slot 1 terminalNameText, which is the reverse of their
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears each tag the lookup used, so the views' tags are free for other code.
        this.rootLayout.setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[3];
        this.updateTimeText.setTag(null);
        this.orderNoText.setTag(null);
        this.terminalNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask of executeBindings, so a full invalidation refreshes
                // all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 routes to the model setter with a cast, so an object of another type throws
        // ClassCastException; any other id returns false and changes nothing.
        if (16 == variableId) {
            setTaskSellRecordModel((com.valraren.gmc.model.TaskSellRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskSellRecordModel(@Nullable com.valraren.gmc.model.TaskSellRecordModel TaskSellRecordModel) {
        this.mTaskSellRecordModel = TaskSellRecordModel;
        synchronized(this) {
            // Sets the model bit; either this bit or the invalidation bit triggers a refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 16 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the model object only show after the
        // model is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringTextOrderSnTaskSellRecordModelOrderNo = null;
        java.lang.String taskSellRecordModelTerminalName = null;
        com.valraren.gmc.model.TaskSellRecordModel taskSellRecordModel = mTaskSellRecordModel;
        long taskSellRecordModelUpdateTime = 0;
        java.lang.String taskSellRecordModelOrderNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the order number and terminal name null and the update time
                // 0.
                if (taskSellRecordModel != null) {
                    // read taskSellRecordModel.orderNo
                    taskSellRecordModelOrderNo = taskSellRecordModel.orderNo;
                    // read taskSellRecordModel.updateTime
                    taskSellRecordModelUpdateTime = taskSellRecordModel.updateTime;
                    // read taskSellRecordModel.terminalName
                    taskSellRecordModelTerminalName = taskSellRecordModel.terminalName;
                }


                // read @string/text_order_sn
                androidStringTextOrderSnTaskSellRecordModelOrderNo = orderNoText.getResources().getString(R.string.text_order_sn, taskSellRecordModelOrderNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the update time, the text_order_date string and a fixed 0 to
            // BindingAdapters.bindTime, including a time of 0 when there is no model.
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.updateTimeText, taskSellRecordModelUpdateTime, updateTimeText.getResources().getString(R.string.text_order_date), 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, androidStringTextOrderSnTaskSellRecordModelOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.terminalNameText, taskSellRecordModelTerminalName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskSellRecordModel
        flag 1 (0x2L): null
    flag mapping end*/
}
