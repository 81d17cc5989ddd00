/*
 * Concrete binding for activity_select_goods. mapBindings fills a six-slot array once, the
 * constructor casts the slots into the typed fields, clears the lookup tags and schedules the
 * first pass. Listener changes and full refreshes are recorded as bits in a lock-guarded dirty
 * mask. executeBindings consumes the mask and, when either bit is set, puts the listener on
 * confirmButton.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivitySelectGoodsBindingImpl extends ActivitySelectGoodsBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids for slots 2 to 5; slot 0 is the root and slot 1, not listed, is the confirm button.
   */
  @androidx.annotation.Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.contentVP, 4);
    sViewsWithIds.put(R.id.tv_select_num, 5);
  }
  // views
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout mRootLayout;

  public ActivitySelectGoodsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    // Six slots: the root, the confirm button, and the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySelectGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.valraren.gmc.widget.CustomScrollViewPager) bindings[4]
        , (com.androidkun.xtablayout.XTabLayout) bindings[3]
        , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the lookup tag on the confirm button after mapping; the root's tag is cleared below.
    this.confirmButton.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // The first pass attaches the current listener, null so far, to confirmButton.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with the full-refresh bit 0x2 and drops any others, which
        // executeBindings still accepts through its 0x3 test.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings resets the mask to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 8 is accepted and routed to setClickListener; an object of the wrong type throws
      // on the cast, and any other id returns false.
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
      // OR keeps a pending full refresh, so setting the listener never cancels an invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so every field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed in one locked step, so concurrent setters mark work for the
      // next pass instead of racing this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;

    // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is non-zero, so the listener is
    // set again even if it has not changed.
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
