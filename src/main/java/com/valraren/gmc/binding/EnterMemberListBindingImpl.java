/*
 * Connects the member list layout to its binding and attaches one click listener to the header
 * text only; refresh layout, list, title bar, count and empty text get none. The dirty word has
 * two bits, 0x1 raised by setClickListener and 0x2 by invalidateAll, each followed by a rebind
 * request. executeBindings reads and resets the word inside the object lock and reapplies the
 * listener if anything was pending.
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

public class EnterMemberListBindingImpl extends EnterMemberListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots for views found by id: title bar 2, member count 3, refresh layout 4, list 5, empty
    // text 6; slot 0 is the root and slot 1 the header text.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.tv_member_num, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.rv_enter_member, 5);
    sViewsWithIds.put(R.id.tv_no_data, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EnterMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 7 holds slots 0 through 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private EnterMemberListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags are cleared only on the root and the header text, the views outside sViewsWithIds,
    // before the root is marked as owned by this binding.
    this.headerText.setTag(null);
    setRootTag(root);
    // Triggers a first binding pass, so the header text receives the listener in place at that
    // time, possibly null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor's call replaces the all-ones initial value with just 0x2.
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
    // Any id except that of clickListener returns false and leaves state as it was; a value of the
    // wrong type throws on the cast.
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
    // No observable fields are tracked, so changes to fields never cause a rebind.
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

      // 0x3 tests both bits together: 0x1 after setClickListener or 0x2 after invalidateAll gives
      // a non-zero result and reattaches the listener.
      if ((dirtyFlags & 0x3L) != 0) {
          this.headerText.setOnClickListener(clickListener);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
