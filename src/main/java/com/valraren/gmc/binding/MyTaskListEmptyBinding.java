/*
 * Binds the fragment_my_task_list layout: its FrameLayout root holds a refresh layout around the
 * RecyclerView and an included widget_empty layout, and exactly one of the two is shown, depending
 * on the emptyData ObservableBoolean inside the bound EmptyStateVariable. The logic matches
 * EmptyRecyclerBinding but fills the fields of FragmentMyTaskListBinding. Setters and observer
 * callbacks only mark dirty bits and request a rebind, and executeBindings applies the result.
 * Each lifecycle, invalidation and execution call is passed on to the included binding.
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

public class MyTaskListEmptyBinding extends FragmentMyTaskListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 1: emptyData changed; bit 2: emptyState replaced; bit 4: full invalidation. Mask 7 in
     * executeBindings covers all three.
     */
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final WidgetEmptyBinding widgetEmpty;

    static {
        includes.setIncludes(0, new String[]{"widget_empty"}, new int[]{2}, new int[]{R.layout.widget_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_rv, 3);
    }

    public MyTaskListEmptyBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills the four-slot array in one walk of the view tree, and the private
        // constructor casts each slot to its view type.
        this(component, view, mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private MyTaskListEmptyBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field gives observer slot 0, which holds the current emptyData.
        super(component, view, 1, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[1]);
        // Overwritten with 4 by invalidateAll at the end of the constructor, which is enough to
        // make the first pass set both visibilities.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.widgetEmpty = (WidgetEmptyBinding) bindings[2];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.widgetEmpty);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone satisfies mask 7, so every view update runs; the include is invalidated as
            // well so it rebinds too.
            this.dirtyFlags = 4L;
        }
        this.widgetEmpty.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the included widget_empty binding.
        return this.widgetEmpty.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 23, the one setEmptyState reports through notifyPropertyChanged, is accepted.
        if (23 != variableId) {
            return false;
        }
        setEmptyState((EmptyStateVariable) variable);
        return true;
    }

    @Override // com.valraren.gmc.binding.FragmentMyTaskListBinding
    public void setEmptyState(@Nullable EmptyStateVariable emptyStateVariable) {
        // The lock guards only the flag update; the new field value is read by executeBindings
        // after its snapshot.
        this.emptyState = emptyStateVariable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.widgetEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, holding emptyData, is ever registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEmptyData((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeEmptyData(ObservableBoolean observableBoolean, int fieldId) {
        // Field id 0 is what ObservableBoolean sends on a change; returning true lets the library
        // schedule the rebind that reads bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        ObservableBoolean observableBoolean;
        boolean isEmpty;
        int emptyVisibility;
        int branchFlag;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change made during this
            // pass is kept for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmptyStateVariable emptyStateVariable = this.emptyState;
        int refreshVisibility = 0;
        if ((7 & flags) != 0) {
            if (emptyStateVariable != null) {
                observableBoolean = emptyStateVariable.emptyData;
            } else {
                observableBoolean = null;
            }
            // Points observer slot 0 at the current emptyData, unregistering the previous
            // observable or clearing the slot when there is none.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                isEmpty = observableBoolean.get();
            } else {
                // With no emptyState or emptyData the list is treated as non-empty: refresh layout
                // visible, empty widget hidden.
                isEmpty = false;
            }
            if ((flags & 7) != 0) {
                if (isEmpty) {
                    flags |= 16;
                    branchFlag = 64;
                } else {
                    flags |= 8;
                    branchFlag = 32;
                }
                flags |= branchFlag;
            }
            // The empty widget is shown only when there is no data, the list only otherwise
            refreshVisibility = isEmpty ? 8 : 0;
            emptyVisibility = isEmpty ? 0 : 8;
        } else {
            emptyVisibility = 0;
        }
        // Example: emptyData false gives refreshVisibility 0 (View.VISIBLE) and emptyVisibility 8
        // (View.GONE); with no tracked bit dirty the views are left as they are.
        if ((flags & 7) != 0) {
            this.widgetEmpty.getRoot().setVisibility(emptyVisibility);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // Always runs after the visibility update so the include applies its own pending bindings
        // in the same frame.
        executeBindingsOn(this.widgetEmpty);
    }
}
