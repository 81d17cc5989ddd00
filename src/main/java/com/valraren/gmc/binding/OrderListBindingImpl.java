/*
 * Implements OrderListBinding by mapping five slots from the inflated layout. Slot 0 is the root
 * LinearLayout and slots 1 to 4 are the views listed in sViewsWithIds. setVariable routes id 8 to
 * setClickListener, which stores the listener where getClickListener reads it. mDirtyFlags records
 * whether a binding pass is pending, for hasPendingBindings.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderListBindingImpl extends OrderListBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.title_bar, 1);
      sViewsWithIds.put(R.id.refreshLayout, 2);
      sViewsWithIds.put(R.id.rv_order_list, 3);
      sViewsWithIds.put(R.id.widget_empty, 4);
  }
  // views
  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;
  /**
   * invalidateAll in the constructor narrows this to 0x2. hasPendingBindings reports true until a
   * binding pass resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OrderListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * mapBindings filled the slots by the indexes in sViewsWithIds, so bindings[1] is the title bar
   * and bindings[2] the refresh layout. They are passed in the base constructor's order.
   */
  private OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (SmartRefreshLayout) bindings[2]
          , (SwipeRecyclerView) bindings[3]
          , (CommonTitleBar) bindings[1]
          , (android.widget.ImageView) bindings[4]
          );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier flags with 0x2 before scheduling a rebind.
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
    // Any id other than 8 returns false and leaves the listener untouched.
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
      // Reading and clearing under one lock means hasPendingBindings returns false once this pass
      // has taken the flags.
      mDirtyFlags = 0;
    }
  }
}
