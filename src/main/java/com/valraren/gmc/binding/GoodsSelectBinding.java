/*
 * Concrete binding for the goods-selection screen, extending FragmentSelectGoodsBinding. It maps
 * six view slots to the search field, refresh layout, swipe list, empty-entry text and a second
 * text view. Its one bindable value is a click listener. setClickListener sets a dirty bit and
 * requests a rebind, and executeBindings later copies the listener onto secondTextView. The dirty
 * flags are read and written under the instance lock.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class GoodsSelectBinding extends FragmentSelectGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slot indexes 2 to 5 in the array that mapBindings fills; the root takes slot
   * 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cet_search, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.rv_select_goods, 4);
    sViewsWithIds.put(R.id.tv_enter_empty, 5);
  }
  // bits of pending binding updates
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public GoodsSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // There are six slots: the root at 0, secondTextView at 1, and the four views listed above.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Each slot is cast to the view type the superclass constructor expects, in its parameter order.
   */
  private GoodsSelectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (ClearEditText) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , (SwipeRecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags on the two views that are touched here, now that they have been mapped.
    this.rootLayout.setTag(null);
    this.secondTextView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind. With 0x1 from setClickListener, executeBindings tests 0x3.
        mDirtyFlags = 2;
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
    // 8 is the clickListener id; any other id returns false.
    if (8 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only records the listener and marks bit 0x1; the view is not touched until executeBindings
   * runs.
   */
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickHandler) {
    this.clickListener = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying the flags and zeroing them under the lock means a setter that runs during this pass
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.clickListener;

    // Example: after only setClickListener, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
    // listener is applied; a null listener is applied too.
    if ((dirtyFlags & 0x3L) != 0) {
      this.secondTextView.setOnClickListener(clickHandler);
    }
  }

  /**
   * This binding watches no observable fields, since it passes localFieldCount 0, so nothing here
   * asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
