/*
 * Wires the leader list layout to its binding by locating its views, then routing one click
 * listener to both the add image and the empty-state text. Pending work lives in the two-bit
 * mDirtyFlags word: setClickListener raises bit 0 and invalidateAll raises bit 1, and each then
 * requests a rebind. executeBindings later takes and clears that word under the object lock and
 * reapplies the listener if either bit was set.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class EnterLeaderListBindingImpl extends EnterLeaderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers in the bindings array for views found by resource id: search field in slot 3,
    // list in slot 4; slot 0 is the root and slots 1 and 2 hold the add image and empty text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cet_search, 3);
    sViewsWithIds.put(R.id.rv_enter_leader, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EnterLeaderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 5 sizes the array for slots 0 through 4, which the private constructor reads.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EnterLeaderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valraren.gmc.widget.ClearEditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // Tags on the looked-up views and the root are cleared once lookup is done; setRootTag then
    // records this binding on the root so it can be found from that view later.
    this.addImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the listener is applied once even if setClickListener is never
    // called (it is then null).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, replaces the field initializer's all-ones value, leaving
        // exactly 0x2 pending after construction.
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
    // Only the clickListener id is accepted; any other id returns false without touching state. A
    // value that is not an OnClickListener fails the cast with ClassCastException.
    if (8 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 8 is the variable id of clickListener
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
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

      // Mask 0x3 covers both flags: after invalidateAll, 0x2 & 0x3 = 0x2, and after
      // setClickListener, 0x1 & 0x3 = 0x1; either result is non-zero, so both views get the
      // listener. With no pending bits nothing is touched.
      if ((dirtyFlags & 0x3L) != 0) {
          this.addImage.setOnClickListener(clickListener);
          this.emptyText.setOnClickListener(clickListener);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
