/*
 * Concrete binding for the goods list layout that switches between the list and an included
 * empty-state layout. It observes the ObservableBoolean emptyState.emptyData and shows either the
 * refresh layout or the empty widget. Updates arrive through three paths: invalidateAll sets bit
 * 0x4, setEmptyState sets 0x2, and a change in emptyData sets 0x1. executeBindings reacts to any
 * of them by re-reading the boolean. The included WidgetEmptyBinding is invalidated, given the
 * lifecycle owner, checked for pending work and executed together with this binding.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TaskGoodsListEmptyBinding extends FragmentTaskGoodsListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: root at 0, refresh layout at 1, the included widget at 2 and content_rv at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The widget_empty include sits inside the root view at index 0, and its binding fills slot 2.
    sIncludes.setIncludes(0, 
            new String[] {"widget_empty"},
            new int[] {2},
            new int[] {R.layout.widget_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_rv, 3);
  }
  // bits of pending binding updates
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout rootLayout;
  /**
   * Binding of the included empty-state layout, whose root visibility this class sets.
   */
  @Nullable
  private final WidgetEmptyBinding widgetEmpty;

  public TaskGoodsListEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private TaskGoodsListEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // localFieldCount 1 reserves observable slot 0 for emptyState.emptyData.
    super(bindingComponent, view, 1
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.widgetEmpty = (WidgetEmptyBinding) bindings[2];
    // Registers the included binding as contained in this one.
    setContainedBinding(this.widgetEmpty);
    this.refreshLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * 0x4 forces a full rebind; the child is invalidated too so both refresh together.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    widgetEmpty.invalidateAll();
    requestRebind();
  }

  /**
   * Work is pending if this binding or the included one still has dirty bits.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (widgetEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * 23 is the id setEmptyState passes to notifyPropertyChanged; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (23 == variableId) {
      setEmptyState((EmptyStateVariable) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Bit 0x2 marks the whole state object as replaced.
   */
  @Override
  public void setEmptyState(@Nullable EmptyStateVariable emptyState) {
    this.emptyState = emptyState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  /**
   * The included binding gets the same owner so it follows the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    widgetEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observable slot 0, emptyData, is registered, so every other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeEmptyData((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object change sent by ObservableBoolean.set, which sets bit 0x1.
   */
  private boolean onChangeEmptyData(ObservableBoolean EmptyData, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean emptyDataEmptyData = null;
    boolean emptyDataEmptyDataGetEmptyData = false;
    int refreshLayoutAndroidXDatabindingViewDataBindingSafeUnboxEmptyDataGetEmptyDataInt01 = 0;
    EmptyStateVariable emptyState = this.emptyState;
    int refreshLayoutAndroidXDatabindingViewDataBindingSafeUnboxEmptyDataGetEmptyDataInt0INT8INT0 = 0;

    if ((dirtyFlags & 0x7L) != 0) {



        if (emptyState != null) {
          // read emptyState.emptyData
          emptyDataEmptyData = emptyState.emptyData;
        }
        // Re-points observation slot 0 at the current emptyData, so a replaced state object is
        // watched from now on; null stops watching.
        updateRegistration(0, emptyDataEmptyData);


        // If emptyState or emptyData is null, the flag stays false, so the list shows and the
        // empty widget hides.
        if (emptyDataEmptyData != null) {
          // read emptyState.emptyData.get()
          emptyDataEmptyDataGetEmptyData = emptyDataEmptyData.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(emptyDataEmptyDataGetEmptyData) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
          }
        }


        // read emptyState.emptyData.get() ? View.GONE : View.VISIBLE
        refreshLayoutAndroidXDatabindingViewDataBindingSafeUnboxEmptyDataGetEmptyDataInt01 = ((emptyDataEmptyDataGetEmptyData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read emptyState.emptyData.get() ? View.VISIBLE : View.GONE
        refreshLayoutAndroidXDatabindingViewDataBindingSafeUnboxEmptyDataGetEmptyDataInt0INT8INT0 = ((emptyDataEmptyDataGetEmptyData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.widgetEmpty.getRoot().setVisibility(refreshLayoutAndroidXDatabindingViewDataBindingSafeUnboxEmptyDataGetEmptyDataInt0INT8INT0);
        this.refreshLayout.setVisibility(refreshLayoutAndroidXDatabindingViewDataBindingSafeUnboxEmptyDataGetEmptyDataInt01);
    }
    // Runs the included layout's own pending bindings after this layout's.
    executeBindingsOn(widgetEmpty);
  }
}
