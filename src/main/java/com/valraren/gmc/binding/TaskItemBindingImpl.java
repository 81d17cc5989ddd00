/*
 * Fills one task card from a MyTaskModel and routes card taps to an OnTaskClickListener. Three
 * model values decide the look. eid 0 selects the random style: random_back drawables, gold title,
 * visible divider and info block, and income from profit. Any other eid selects the enterprise
 * style: enter_back drawables, blue shadow title, those blocks gone, and income from taskRule.
 * taskStatus 1 or 2 shows the complete or pending badge. Setters mark dirty bits and request a
 * rebind, executeBindings applies them in one pass, and the tap handler reads the current task and
 * listener when fired.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

public class TaskItemBindingImpl extends TaskItemBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id get slots 15 to 17, after the tagged views at 0 to 14, giving the 18
        // slots mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_task_name, 15);
        sViewsWithIds.put(R.id.tv_task_detail, 16);
        sViewsWithIds.put(R.id.ll_info, 17);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout taskRoot;
    @NonNull
    private final android.widget.ImageView topBackground;
    @NonNull
    private final android.widget.ImageView completeIcon;
    @NonNull
    private final android.widget.ImageView pendingIcon;
    @NonNull
    private final android.widget.RelativeLayout backgroundLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover every slot index used below, up to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Views used only by executeBindings are kept here instead of in the base class.
        this.taskRoot = (android.widget.RelativeLayout) bindings[0];
        this.taskRoot.setTag(null);
        this.topBackground = (android.widget.ImageView) bindings[1];
        this.topBackground.setTag(null);
        this.completeIcon = (android.widget.ImageView) bindings[13];
        this.completeIcon.setTag(null);
        this.pendingIcon = (android.widget.ImageView) bindings[14];
        this.pendingIcon.setTag(null);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[4];
        this.backgroundLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[7];
        this.dividerView.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[8];
        this.infoLayout.setTag(null);
        this.progressBar.setTag(null);
        this.ruleText.setTag(null);
        this.validityText.setTag(null);
        this.incomeText.setTag(null);
        this.timesText.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.progressText.setTag(null);
        // Links this binding to the root view so lookups on it return this instance.
        setRootTag(root);
        // listeners
        clickListener = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass run the full view update (mask 0x5) and attach the
                // click listener.
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setTask((com.valraren.gmc.model.MyTaskModel) variable);
        }
        else if (17 == variableId) {
            setListener((com.valraren.gmc.ui.task.TaskItemActions.OnTaskClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.valraren.gmc.model.MyTaskModel Task) {
        this.mTask = Task;
        // The monitor guards the flags so a setter on another thread cannot lose a bit while a
        // pass reads and clears them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.valraren.gmc.ui.task.TaskItemActions.OnTaskClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and zero under the lock, so changes made during this pass stay pending for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskName = null;
        boolean taskTypeRandom = false;
        boolean taskTypePending = false;
        boolean taskTypeComplete = false;
        int percent = 0;
        int taskRandomVisibility = 0;
        java.lang.String taskRulePrice = null;
        long taskEid = 0;
        int taskCompleteVisibility = 0;
        int taskPendingVisibility = 0;
        int titleColor = 0;
        java.lang.String taskRule = null;
        android.graphics.drawable.Drawable taskTopBackground = null;
        long startTime = 0;
        com.valraren.gmc.model.MyTaskModel task = mTask;
        long endTime = 0;
        boolean infinite = false;
        java.lang.String taskRemainTimes = null;
        com.valraren.gmc.ui.task.TaskItemActions.OnTaskClickListener listener = mListener;
        long taskStatus = 0;
        java.lang.String taskIncome = null;
        java.lang.String taskIncomeEnterprise = null;
        java.lang.String taskIncomeText = null;
        android.graphics.drawable.Drawable taskBackground = null;
        java.lang.String progress = null;

        // Runs on a task change or a full refresh; a listener-only change (0x2) updates no views
        // because the listener is read at tap time.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null task keeps all defaults: eid 0 and taskStatus 0, so the card takes the
                // random style with no badge, 0 percent and null texts.
                if (task != null) {
                    // read task.percent
                    percent = task.percent;
                    // read task.startTime
                    startTime = task.startTime;
                    // read task.eid
                    taskEid = task.eid;
                    // read task.taskRule
                    taskRule = task.taskRule;
                    // read task.taskName
                    taskName = task.taskName;
                    // read task.taskStatus
                    taskStatus = task.taskStatus;
                    // read task.takeTimes
                    taskRemainTimes = task.takeTimes;
                    // read task.neverExpires
                    infinite = task.neverExpires;
                    // read task.endTime
                    endTime = task.endTime;
                }

                // read @string/text_task_progress with the percent and a '%' sign
                progress = progressText.getResources().getString(R.string.text_task_progress, Integer.valueOf(percent), Character.valueOf('%'));
                // read task.eid == 0
                taskTypeRandom = (taskEid) == (0);
                // read task.taskStatus == 2
                taskTypePending = (taskStatus) == (2);
                // read task.taskStatus == 1
                taskTypeComplete = (taskStatus) == (1);
            // Each branch sets the bits for the alternate values this pass needs. eid 0 sets 0x40,
            // 0x100, 0x400, 0x1000 and 0x10000, so only the 0x100 block below runs and formats
            // income from profit. Any other eid sets 0x20, 0x80, 0x200, 0x800 and 0x8000, so only
            // the 0x80 block runs.
            if((dirtyFlags & 0x5L) != 0) {
                if(taskTypeRandom) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Pending (status 2) and complete (status 1) are tested separately, so any other
            // status, such as 0, shows neither badge.
            if((dirtyFlags & 0x5L) != 0) {
                if(taskTypePending) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // After these flags, the drawables and title colour are loaded through the target
            // views' resources. The divider and info block use GONE rather than INVISIBLE, so
            // enterprise cards give them no space.
            if((dirtyFlags & 0x5L) != 0) {
                if(taskTypeComplete) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read taskTypeRandom ? @drawable/random_back : @drawable/enter_back
                taskBackground = getDrawableFromResource(backgroundLayout, taskTypeRandom ? R.drawable.random_back : R.drawable.enter_back);
                // read taskTypeRandom ? @drawable/random_back_top : @drawable/enter_back_top
                taskTopBackground = getDrawableFromResource(topBackground, taskTypeRandom ? R.drawable.random_back_top : R.drawable.enter_back_top);
                // read taskTypeRandom ? View.VISIBLE : View.GONE
                taskRandomVisibility = ((taskTypeRandom) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskTypeRandom ? R.color.text_gold : R.color.text_shadow_blue
                titleColor = taskTypeRandom ? getColorFromResource(titleText, R.color.text_gold) : getColorFromResource(titleText, R.color.text_shadow_blue);
                // read taskTypePending ? View.VISIBLE : View.GONE
                taskPendingVisibility = ((taskTypePending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read taskTypeComplete ? View.VISIBLE : View.GONE
                taskCompleteVisibility = ((taskTypeComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only for a non-zero eid; taskRule is formatted into text_task_income_enterprise.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @string/text_task_income_enterprise
                taskIncomeEnterprise = incomeText.getResources().getString(R.string.text_task_income_enterprise, taskRule);
        }
        // Reached only when eid is 0; profit is read only here because no other case uses it, and
        // a null task passes null into the format call.
        if ((dirtyFlags & 0x100L) != 0) {

                    if (task != null) {
                        // read task.profit
                        taskRulePrice = task.profit;
                    }

                // read @string/text_task_income
                taskIncome = incomeText.getResources().getString(R.string.text_task_income, taskRulePrice);
        }

        // Chooses whichever income string the matching block formatted; the other one stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read taskTypeRandom ? taskIncome : taskIncomeEnterprise
                    taskIncomeText = taskTypeRandom ? taskIncome : taskIncomeEnterprise;
        }
        // The listener object never changes, so it is attached once on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.taskRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topBackground, taskTopBackground);
            this.completeIcon.setVisibility(taskCompleteVisibility);
            this.pendingIcon.setVisibility(taskPendingVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, taskBackground);
            this.dividerView.setVisibility(taskRandomVisibility);
            this.infoLayout.setVisibility(taskRandomVisibility);
            com.valraren.gmc.adapter.BindingAdapters.bindProgress(this.progressBar, percent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, taskRule);
            // startTime, endTime and neverExpires go to bindValidity together, so the validity
            // text depends on all three.
            com.valraren.gmc.adapter.BindingAdapters.bindValidity(this.validityText, startTime, endTime, infinite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, taskIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, taskRemainTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, taskName);
            // titleText and nameText both show taskName; only titleText is recoloured by style.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskName);
            this.titleText.setTextColor(titleColor);
            // Formatted from text_task_progress with the arguments percent and '%'; for example
            // percent 40 passes 40 and '%', while bindProgress gets the raw 40.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, progress);
        }
    }

    /**
     * Reads mListener and mTask at tap time; if either is null the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.valraren.gmc.ui.task.TaskItemActions.OnTaskClickListener listener = mListener;
        // task
        com.valraren.gmc.model.MyTaskModel task = mTask;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // task != null
        boolean taskJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        taskJavaLangObjectNull = (task) != (null);
        if (listenerJavaLangObjectNull) {
            if (taskJavaLangObjectNull) {

                // Forwards the id and taskId of the task current at tap time.
                listener.onTaskClick(task.id, task.taskId);
            }
        }
    }

}
