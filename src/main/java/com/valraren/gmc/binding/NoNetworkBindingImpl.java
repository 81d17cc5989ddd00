/*
 * Implements NoNetworkBinding by locating the layout's views and putting the click listener on its
 * button. mapBindings fills a four-slot array: index 0 is the root ConstraintLayout, index 1 the
 * button, and indexes 2 and 3 the views whose resource ids sViewsWithIds maps. Changes are tracked
 * in the mDirtyFlags bit set, with 0x1 for a new click listener and 0x2 for a full invalidation.
 * executeBindings takes both bits under the same lock before applying the listener.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public class NoNetworkBindingImpl extends NoNetworkBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title_bar, 2);
      sViewsWithIds.put(R.id.network_error_layout, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout mboundView0;
  @androidx.annotation.NonNull
  private final Button mboundView1;
  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x2, so the
   * first executeBindings still sees a pending change.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public NoNetworkBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * The array indexes must match sViewsWithIds. A localFieldCount of 0 means no observable fields
   * are tracked, and onFieldChange returns false.
   */
  private NoNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[3]
          , (CommonTitleBar) bindings[2]
          );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // The view is already in the array, so the tag it was found by is cleared.
      this.mboundView0.setTag(null);
      this.mboundView1 = (Button) bindings[1];
      this.mboundView1.setTag(null);
      setRootTag(root);
      // Marks the binding dirty and schedules the first binding pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 bit is dropped. 0x2 alone is enough because
        // executeBindings tests the mask 0x3.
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the id this class handles for clickListener. Any other id returns false, telling the
    // caller the variable was not taken.
    if (26 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Example: with flags at 0, this leaves 0x1. executeBindings then sees 0x1 & 0x3 = 1 and
      // sets the listener on the button.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setter that runs during this pass sets its bit
      // afresh and requests another rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      // Passing a null listener removes any earlier one from the button.
      this.mboundView1.setOnClickListener(clickListener);
    }
  }
}
