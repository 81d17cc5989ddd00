/*
 * Pushes a MyTaskModel and a click listener into a task detail layout. Each setter stores its
 * value, sets a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs changed: 0x1 is the
 * listener, 0x2 the model and 0x4 a full refresh. The constructor locates the views, then calls
 * invalidateAll so that the first bind fills every view. The model is read as a plain object and
 * never observed, so later changes to its fields show only after setTaskModel is called again.
 */
package com.valraren.gmc.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.valraren.gmc.R;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.widget.CustomScrollViewPager;

public class MyTaskDetailBindingImpl extends MyTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 12 to 19 of the bindings array. Slots 0 to 11 are filled from
     * binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.collapsingToolbar, 13);
        sViewsWithIds.put(R.id.ll_info, 14);
        sViewsWithIds.put(R.id.expandable_text, 15);
        sViewsWithIds.put(R.id.expand_collapse, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.contentVP, 19);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final TextView textRule;
    @NonNull
    private final ExpandableTextView expandableDesc;

    /**
     * mapBindings walks the root's view tree once and returns 20 slots, indexed by the tag numbers
     * and by the table above.
     */
    public MyTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable local fields and hands the views over by slot. Slots 0, 1, 8 and 9 are
     * not fields of the base class and are kept privately below.
     */
    private MyTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[12]
            , (CollapsingToolbarLayout) bindings[13]
            , (CustomScrollViewPager) bindings[19]
            , (ImageButton) bindings[16]
            , (TextView) bindings[15]

            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[14]
            , (XTabLayout) bindings[18]
            , (Toolbar) bindings[17]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        // Every view found through a binding tag has its tag cleared once it has been captured,
        // leaving the tag free for other use.
        this.ivOne.setTag(null);
        this.ivTwo.setTag(null);
        this.ivThree.setTag(null);
        this.ivFour.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.textRule = (TextView) bindings[8];
        this.textRule.setTag(null);
        this.expandableDesc = (ExpandableTextView) bindings[9];
        this.expandableDesc.setTag(null);
        this.validityText.setTag(null);
        this.takeCountText.setTag(null);
        this.takeTimesText.setTag(null);
        this.taskNameText.setTag(null);
        // setRootTag stores this binding on the root so that DataBindingUtil.getBinding can find
        // it from the view. invalidateAll must come last, after every view field is set, because
        // the bind it schedules touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x4 alone is enough for a full refresh, because both masks tested in
     * executeBindings, 0x5 and 0x6, include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call until executeBindings has taken the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 routes to the click listener and id 27 to the task model. Any other id returns
     * false, so the caller can tell that the variable doesn't belong to this layout. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setTaskModel((com.valraren.gmc.model.MyTaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTaskModel(@Nullable MyTaskModel taskModel) {
        this.taskModel = taskModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.valraren.gmc.model.MyTaskModel taskModel = this.taskModel;
        // These defaults stay in place when taskModel is null: type 0, times 0, neverExpires false
        // and null strings.
        int taskModelTaskType = 0;
        long taskModelStartTime = 0;
        long taskModelEndTime = 0;
        boolean taskModelNeverExpires = false;
        java.lang.String taskModelTaskRule = null;
        java.lang.String taskModelTaskDesc = null;
        java.lang.String conditionText = null;
        java.lang.String taskModelTaskName = null;
        java.lang.String taskModelTakeCount = null;
        java.lang.String descText = null;
        android.graphics.drawable.Drawable headerBackground = null;
        java.lang.String taskModelTakeTimes = null;

        // Model-derived values are computed only when the model changed or a full refresh is
        // pending, which spares the resource lookups when only the listener changed.
        if ((dirtyFlags & 0x6L) != 0) {

                if (taskModel != null) {
                    // read taskModel.taskType
                    taskModelTaskType = taskModel.taskType;
                    // read taskModel.startTime
                    taskModelStartTime = taskModel.startTime;
                    // read taskModel.neverExpires
                    taskModelNeverExpires = taskModel.neverExpires;
                    // read taskModel.taskRule
                    taskModelTaskRule = taskModel.taskRule;
                    // read taskModel.takeTimes
                    taskModelTakeTimes = taskModel.takeTimes;
                    // read taskModel.taskName
                    taskModelTaskName = taskModel.taskName;
                    // read taskModel.endTime
                    taskModelEndTime = taskModel.endTime;
                    // read taskModel.taskDesc
                    taskModelTaskDesc = taskModel.taskDesc;
                    // read taskModel.takeCount
                    taskModelTakeCount = taskModel.takeCount;
                }

                // task type 0 gets the random-task header background
                boolean randomTask = taskModelTaskType == 0;
                // Both strings are formatted from resources even when taskModel is null; in that
                // case the null description and rule are passed as the format arguments.
                descText = expandableDesc.getResources().getString(R.string.text_task_detail_desc, taskModelTaskDesc);
                conditionText = textRule.getResources().getString(R.string.text_task_detail_condition, taskModelTaskRule);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (randomTask) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // The drawable is loaded through relativeLayout, the view that receives it. With a
                // null model the type stays 0, so the random-task background is chosen.
                headerBackground = randomTask ? getDrawableFromResource(relativeLayout, R.drawable.back_random_top) : getDrawableFromResource(relativeLayout, R.drawable.back_enter_top);
        }
        // One listener object is set on all four image views, so code that must tell them apart
        // has to check the view it receives. A null listener clears all four.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivOne.setOnClickListener(clickListener);
            this.ivTwo.setOnClickListener(clickListener);
            this.ivThree.setOnClickListener(clickListener);
            this.ivFour.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.relativeLayout, headerBackground);
            TextViewBindingAdapter.setText(this.textRule, conditionText);
            this.expandableDesc.setText(descText);
            // The validity text is left to BindingAdapters.bindValidity, which receives the raw
            // start and end times and the neverExpires flag rather than a formatted string.
            com.valraren.gmc.adapter.BindingAdapters.bindValidity(this.validityText, taskModelStartTime, taskModelEndTime, taskModelNeverExpires);
            TextViewBindingAdapter.setText(this.takeCountText, taskModelTakeCount);
            TextViewBindingAdapter.setText(this.takeTimesText, taskModelTakeTimes);
            TextViewBindingAdapter.setText(this.taskNameText, taskModelTaskName);
        }
    }

    /**
     * Always false because no observable fields are registered, matching the 0 local fields passed
     * to the super constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
