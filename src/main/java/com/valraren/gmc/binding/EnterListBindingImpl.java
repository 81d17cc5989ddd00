/*
 * Builds the enter list binding by finding its views and then hooking one click listener onto the
 * add button only; the title bar, list and empty text receive none. Two dirty bits track pending
 * work: setClickListener sets 0x1 and invalidateAll sets 0x2, and both ask for a rebind.
 * executeBindings snapshots and zeroes the bits under the object lock, then reapplies the listener
 * when either bit was set.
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

public class EnterListBindingImpl extends EnterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-located views land in slots 2 (title bar), 3 (list) and 4 (empty text); slot 0 is the
    // root and slot 1 the add button.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.rv_enter_list, 3);
    sViewsWithIds.put(R.id.tv_enter_empty, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public EnterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Array size 5 matches the highest slot, 4, used by the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private EnterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
        , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Only the add button and root have their tags cleared here, the views not located through
    // sViewsWithIds; setRootTag then records this binding on the root.
    this.addButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the add button gets the current listener, null if none has been
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment overwrites the all-ones initial value, so construction leaves only 0x2
        // pending.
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
    // Accepts only the clickListener id and reports false for any other, changing nothing; a
    // non-listener value fails the cast.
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
    // Nothing observable is tracked, so field changes are ignored.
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

      // Either pending bit passes the 0x3 mask: 0x1 after setClickListener, 0x2 after
      // invalidateAll. A call with zero bits leaves the button unchanged.
      if ((dirtyFlags & 0x3L) != 0) {
          this.addButton.setOnClickListener(clickListener);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
