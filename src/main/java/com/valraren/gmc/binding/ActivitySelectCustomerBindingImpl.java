/*
 * Concrete binding for activity_select_customer. One mapBindings call fills a seven-slot array
 * from the layout, and the constructor casts the slots into the typed fields. A dirty mask under
 * the object lock records pending work: setClickListener marks bit 0, invalidateAll sets bit 1,
 * and both ask for a rebind. executeBindings takes and clears the mask and, if either bit was set,
 * puts the listener on hintText.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivitySelectCustomerBindingImpl extends ActivitySelectCustomerBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table for mapBindings: slots 2 to 6 come from these ids, slot 0 is the root, and
   * slot 1 is hintText, which has no entry.
   */
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.cet_search, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv_select_customer, 5);
    sViewsWithIds.put(R.id.tv_enter_empty, 6);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout mRootLayout;

  public ActivitySelectCustomerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Array size 7 covers slot 0 for the root, slot 1 for hintText and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivitySelectCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valraren.gmc.widget.ClearEditText) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    // Tags on mapped views are cleared once the binding has located them.
    this.mRootLayout.setTag(null);
    this.hintText.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Queues the first pass, which applies the still-null listener to hintText.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask with 0x2, which is enough for executeBindings to rebind the
        // listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, meaning a scheduled pass has not consumed the mask yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Id 8 is the only variable this binding accepts, the same id it passes to
      // notifyPropertyChanged; for any other id it reports false.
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
      // Marks bit 0 under the lock so the change cannot be lost between the read and the clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the mask and resets it to 0 under the lock; a setClickListener call made after this
    // sets bit 0 again for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Bit 0x1 is the listener change and bit 0x2 a full refresh. Example: a mask of 0x1 gives 0x1
    // & 0x3 = 0x1, so hintText gets the current listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.hintText.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): clickListener
    flag 1 (0x2L): invalidate all
  flag mapping end*/
}
