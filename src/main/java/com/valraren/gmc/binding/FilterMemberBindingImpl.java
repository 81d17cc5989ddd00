/*
 * Binds the filter member layout by finding its views and sending one click listener to the label
 * and title texts; the buttons and edit fields get none. Work waits in two dirty bits, 0x1 from
 * setClickListener and 0x2 from invalidateAll, each followed by a rebind request. executeBindings
 * captures and clears the bits under the object lock, then sets the listener on both texts if
 * either bit was on.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class FilterMemberBindingImpl extends FilterMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-found views take slots 3 (name field), 4 (phone field), 5 (cancel button) and 6 (add
    // button); slot 0 is the root RelativeLayout, slot 1 the title and slot 2 the label.
    sViewsWithIds.put(R.id.cet_member_name, 3);
    sViewsWithIds.put(R.id.cet_member_phone, 4);
    sViewsWithIds.put(R.id.btn_cancel_dialog, 5);
    sViewsWithIds.put(R.id.btn_add_dialog, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FilterMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // A count of 7 makes room for slots 0 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FilterMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (com.valraren.gmc.widget.ClearEditText) bindings[3]
        , (com.valraren.gmc.widget.ClearEditText) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are cleared on the root, label and title, the three views not listed in sViewsWithIds,
    // before setRootTag ties the root to this binding.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Runs an initial pass so both texts get the listener set at that point, null if none was
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value, leaving only 0x2 after construction.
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
    // Other ids yield false and change nothing; a value that is not an OnClickListener fails the
    // cast.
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
    // Nothing observable is registered, so no field change leads to a rebind.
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

      // The mask catches either bit, 0x1 after setClickListener or 0x2 after invalidateAll, and
      // reapplies the listener to label and title; with nothing pending both views stay as they
      // are.
      if ((dirtyFlags & 0x3L) != 0) {
          this.labelText.setOnClickListener(clickListener);
          this.titleText.setOnClickListener(clickListener);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
