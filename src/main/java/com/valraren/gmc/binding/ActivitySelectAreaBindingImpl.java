/*
 * Concrete binding for activity_select_area. mapBindings walks the inflated tree once and fills a
 * seven-slot array, and the private constructor casts each slot into its field. A 64-bit dirty
 * mask records what still has to be pushed to the views: setClickListener and invalidateAll set
 * bits and request a rebind. executeBindings later reads and clears the mask under the object lock
 * and hands the listener to confirmButton.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivitySelectAreaBindingImpl extends ActivitySelectAreaBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array; slot 0 is the root and slot 1, which has no
   * entry here, is the confirm button.
   */
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.ll_select_num, 3);
    sViewsWithIds.put(R.id.tv_my_area, 4);
    sViewsWithIds.put(R.id.rv_area, 5);
    sViewsWithIds.put(R.id.checkbox_all, 6);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout mRootLayout;

  public ActivitySelectAreaBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Seven is the array size: the root, the confirm button, and the five id-mapped views in slots
    // 2 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag that marked this view for binding lookup, now that it has been mapped.
    this.confirmButton.setTag(null);
    this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    // Records this binding on the root view so DataBindingUtil can find it again from that view.
    setRootTag(root);
    // Schedules the first binding pass, so the listener, null at this point, is applied to
    // confirmButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone still passes the 0x3
        // check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from invalidateAll or setClickListener, means executeBindings still
      // has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 8 is handled and any other id returns false; an object that is not a
      // View.OnClickListener fails the cast.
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
      // Sets bit 0 under the same lock that executeBindings uses to read and clear the mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With localFieldCount 0 there are no observed fields, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a listener set during the pass marks the mask
    // again and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Example: just after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the current
    // listener, possibly null, is set; after setClickListener bit 0x1 is set as well.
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
