/*
 * Concrete binding for the task center layout that keeps a CustomScrollViewPager's current page in
 * step with a bindable int position. The view pager sits in slot 1 and the root in slot 0.
 * setPosition stores the value, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings then calls setCurrentItem when either bit is set. Flag access is guarded by the
 * instance lock.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.widget.CustomScrollViewPager;

public class TaskPagerBinding extends FragmentTaskCenterBinding {

  /**
   * With no include and no id table, both views are located through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // bits of pending binding updates
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public TaskPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Two slots: the root at 0 and the view pager at 1.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private TaskPagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (CustomScrollViewPager) bindings[1]
        );
    // Clears the tag on the pager now that it has been mapped.
    this.viewPager.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind, which reapplies the stored position even if setPosition was
        // never called.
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
    // 5 is the position id; the variable must be a non-null Integer, because unboxing null throws
    // NullPointerException.
    if (5 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPosition(int position) {
    // Stores the value first so that executeBindings reads the new position.
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int position = this.position;

    // Example: setPosition(2) sets 0x1, and 0x1 & 0x3 is non-zero, so setCurrentItem(2) is called;
    // right after construction, position 0 is applied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.viewPager.setCurrentItem(position);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }
}
