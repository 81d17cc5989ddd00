/*
 * Concrete binding for activity_select_terminal. mapBindings fills a six-slot array, the
 * constructor casts the slots into fields, clears the lookup tags and calls invalidateAll. The
 * shared dirty mask is guarded by the object lock: setClickListener ORs in bit 0 and invalidateAll
 * writes bit 1, and each requests a rebind. executeBindings drains the mask and, if either bit is
 * set, sets the listener on confirmButton.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivitySelectTerminalBindingImpl extends ActivitySelectTerminalBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 2 to 5 come from these ids; slot 0 holds the root and slot 1 the unlisted confirm
   * button.
   */
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.ll_select_num, 3);
    sViewsWithIds.put(R.id.tv_select_num, 4);
    sViewsWithIds.put(R.id.rv_select, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout mRootLayout;

  public ActivitySelectTerminalBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Six slots in total: the root, the confirm button and four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySelectTerminalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the lookup tag from the button once it has been mapped.
    this.confirmButton.setTag(null);
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs and binds the initially null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh is the single bit 0x2, written over whatever was pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero mask means work is queued that executeBindings has not yet applied.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 8 is the only one recognised, matching the id given to notifyPropertyChanged;
      // other ids leave state untouched and return false.
      if (8 == variableId) {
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
      // Marks the listener bit under the lock shared with executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so no field change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen together under the lock, so no update is dropped between
    // them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Example: a mask of 0x3 (listener change plus refresh) gives 0x3 & 0x3 = 0x3, and the
    // listener is applied once.
    if ((dirtyFlags & 0x3L) != 0) {
        this.confirmButton.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): clickListener
    flag 1 (0x2L): invalidate all
  flag mapping end*/
}
