/*
 * Concrete binding for the task progress layout that turns a MyTaskProgressModel into view state.
 * That state is a ring percentage, a remaining-percent string, list visibility and three
 * finish-info texts formatted by BindingAdapters.bindFinishInfo. setProgress marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings then branches on progress.eachCompute: true shows
 * counts of goods with finish type 10, and false shows goal and finishValue with the model's own
 * finish type. The higher flag bits only pick which model fields are read for the chosen branch.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.model.MyTaskProgressModel;
import com.valraren.gmc.widget.CirclePercentView;

public class TaskProgressDetailBinding extends FragmentTaskProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bits of pending binding updates
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final NestedScrollView contentScroll;
  @NonNull
  private final TextView finishedText;
  @NonNull
  private final TextView targetText;
  @NonNull
  private final TextView remainText;

  public TaskProgressDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Seven slots: scroll root 0, ring 1, finished 2, target 3, percent text 4, remain text 5 and
    // list 6.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  private TaskProgressDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are cast in the superclass parameter order: list, ring, percent text.
    super(bindingComponent, view, 0
        , (RecyclerView) bindings[6]
        , (CirclePercentView) bindings[1]
        , (TextView) bindings[4]
        );
    this.recyclerView.setTag(null);
    this.circleProgress.setTag(null);
    this.contentScroll = (NestedScrollView) bindings[0];
    this.contentScroll.setTag(null);
    this.finishedText = (TextView) bindings[2];
    this.finishedText.setTag(null);
    this.targetText = (TextView) bindings[3];
    this.targetText.setTag(null);
    this.remainText = (TextView) bindings[5];
    this.remainText.setTag(null);
    this.percentText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind, so a null model renders the zero defaults.
        mDirtyFlags = 2;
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
    // 27 is the id setProgress passes to notifyPropertyChanged; any other id returns false.
    if (27 == variableId) {
      setProgress((MyTaskProgressModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProgress(@Nullable MyTaskProgressModel progress) {
    // Stores the model, then marks 0x1 so the next pass rebuilds every view from it.
    this.progress = progress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock, and this local copy then gains branch bits
    // that never reach mDirtyFlags.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String remainTextString = null;
    com.valraren.gmc.model.MyTaskProgressModel progress = this.progress;
    int taskGoodsTotal = 0;
    int finishedGoods = 0;
    int finishedValue = 0;
    boolean progressEachCompute = false;
    int progressFinishType = 0;
    int remainGoods = 0;
    int goal = 0;
    int progressRemainPercent = 0;
    int remainTarget = 0;
    float progressPercent = 0.0F;
    int progressEachComputeInt0INT8 = 0;

    // If progress is null, percent, remainPercent and eachCompute stay 0, 0 and false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (progress != null) {
          // read progress.percent
          progressPercent = progress.percent;
          // read progress.remainPercent
          progressRemainPercent = progress.remainPercent;
          // read progress.eachCompute
          progressEachCompute = progress.eachCompute;
        }
        // eachCompute true sets bits 0x8, 0x20, 0x80, 0x200 and 0x800, which select the goods
        // fields; false sets 0x4, 0x10, 0x40, 0x100 and 0x400, which select the goal fields.
        if((dirtyFlags & 0x3L) != 0) {
          if(progressEachCompute) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
        }


        // read remainText.getResources().getString(R.string.text_task_un_completed, progress.remainPercent, '%')
        remainTextString = remainText.getResources().getString(R.string.text_task_un_completed, progressRemainPercent, '%');
        // read progress.eachCompute ? 0 : View.GONE
        progressEachComputeInt0INT8 = ((progressEachCompute) ? (0) : (android.view.View.GONE));
    }
    // 0x500 is 0x400 | 0x100, so finishValue is read only in the false branch.
    if ((dirtyFlags & 0x500L) != 0) {



        if (progress != null) {
          // read progress.finishValue
          finishedValue = progress.finishValue;
        }
    }
    // 0x280 is 0x200 | 0x80, so taskGoodsTotal is read only in the true branch.
    if ((dirtyFlags & 0x280L) != 0) {



        if (progress != null) {
          // read progress.taskGoodsTotal
          taskGoodsTotal = progress.taskGoodsTotal;
        }
    }
    // 0xa00 is 0x800 | 0x200, which also belongs to the true branch.
    if ((dirtyFlags & 0xa00L) != 0) {



        if (progress != null) {
          // read progress.finishGoods
          finishedGoods = progress.finishGoods;
        }
        // Example: taskGoodsTotal 12 and finishGoods 5 give remainGoods 7.
        if ((dirtyFlags & 0x200L) != 0) {
          // read progress.taskGoodsTotal - progress.finishGoods
          remainGoods = (taskGoodsTotal) - (finishedGoods);
        }
    }
    // The model's finish type is read only when eachCompute is false.
    if ((dirtyFlags & 0x4L) != 0) {



        if (progress != null) {
          // read progress.finishType
          progressFinishType = progress.finishType;
        }
    }
    // 0x140 is 0x100 | 0x40, so goal is read only when eachCompute is false.
    if ((dirtyFlags & 0x140L) != 0) {



        if (progress != null) {
          // read progress.goal
          goal = progress.goal;
        }
        // Example: goal 100 and finishValue 30 give remainTarget 70.
        if ((dirtyFlags & 0x100L) != 0) {
          // read progress.goal - progress.finishValue
          remainTarget = (goal) - (finishedValue);
        }
    }
    // After this block the three texts use finished, target and remaining as 5, 12 and 7 with type
    // 10 in the goods example, or 30, 100 and 70 with the model's type in the goal example.
    if ((dirtyFlags & 0x3L) != 0) {
        // per-goods counting uses type 10 and the goods counts instead of the goal values
        if (progressEachCompute) {
          progressFinishType = 10;
        }
        if (!progressEachCompute) {
          taskGoodsTotal = goal;
        }
        if (progressEachCompute) {
          remainTarget = remainGoods;
        }
        if (progressEachCompute) {
          finishedValue = finishedGoods;
        }
    }
    else {
        // Without bit 0x1 or 0x2 no view is written below, so these resets have no visible effect.
        taskGoodsTotal = 0;
        finishedValue = 0;
        progressFinishType = 0;
        remainTarget = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // VISIBLE is 0, so the list shows only for per-goods counting.
      this.recyclerView.setVisibility(progressEachComputeInt0INT8);
      this.circleProgress.setPercentage(progressPercent);
      // The finished and target texts get a label string and true; the percent text later gets
      // null and false.
      com.valraren.gmc.adapter.BindingAdapters.bindFinishInfo(this.finishedText, progressFinishType, finishedValue, this.finishedText.getResources().getString(R.string.text_had_completed), true);
      com.valraren.gmc.adapter.BindingAdapters.bindFinishInfo(this.targetText, progressFinishType, taskGoodsTotal, this.targetText.getResources().getString(R.string.text_target), true);
      TextViewBindingAdapter.setText(this.remainText, remainTextString);
      // The percent text shows the remaining amount with no label.
      com.valraren.gmc.adapter.BindingAdapters.bindFinishInfo(this.percentText, progressFinishType, remainTarget, null, false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
