/*
 * Binds a layout whose FrameLayout root holds a refresh layout around a RecyclerView plus an
 * included widget_empty layout, and shows one or the other from the emptyData ObservableBoolean of
 * the bound EmptyStateVariable. setEmptyState and changes to the observed boolean only set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, moves the
 * observer to the current emptyData and applies both visibilities. Invalidation, lifecycle owner,
 * pending-binding checks and execution are each forwarded to the included binding as well.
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

public class EmptyRecyclerBinding extends FragmentMsgTaskListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 marks a change inside the observed emptyData, bit 2 a new emptyState and bit 4 a full
     * invalidation; executeBindings tests all three at once with mask 7.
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

    public EmptyRecyclerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and fills a four-element array that the private
        // constructor unpacks by index.
        this(component, view, mapBindings(component, view, 4, includes, viewsWithIds));
    }

    private EmptyRecyclerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // emptyData.
        super(component, view, 1, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[1]);
        // invalidateAll right below overwrites this with 4, which still falls inside mask 7, so
        // the first pass applies both visibilities even before any emptyState is set.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.widgetEmpty = (WidgetEmptyBinding) bindings[2];
        // Registers the include as a child of this binding so its rebind requests are routed
        // through this one.
        setContainedBinding(this.widgetEmpty);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 4 alone passes mask 7 and forces every
            // view update, and the include is invalidated too so its own bindings re-run.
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
        // Pending work in the included layout also counts, so a caller waiting for a settled view
        // waits for widget_empty as well.
        return this.widgetEmpty.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the id that setEmptyState reports through notifyPropertyChanged; any other id is
        // refused with false.
        if (23 != variableId) {
            return false;
        }
        setEmptyState((EmptyStateVariable) variable);
        return true;
    }

    @Override // com.valraren.gmc.binding.FragmentMsgTaskListBinding
    public void setEmptyState(@Nullable EmptyStateVariable emptyStateVariable) {
        // Only the dirty bit is written under the lock; executeBindings reads this field after
        // taking its flag snapshot.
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
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 is the only registered observable, the emptyData ObservableBoolean, so changes
        // from any other slot are ignored.
        return onChangeEmptyData((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeEmptyData(ObservableBoolean observableBoolean, int fieldId) {
        // ObservableBoolean reports its changes with field id 0; returning true makes the library
        // schedule a rebind, which then sees bit 1.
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
            // Flags are copied and cleared under the lock so a setter running meanwhile marks its
            // change for the next pass instead of losing it.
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
            // Moves observer slot 0 to the current emptyData, dropping the old observable when
            // emptyState was replaced and unregistering when there is none.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                isEmpty = observableBoolean.get();
            } else {
                // A missing emptyState or emptyData counts as not empty: the list stays visible
                // (0) and the empty widget is hidden (8).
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
        // Views change only when a tracked bit was dirty; for example emptyData turning true hides
        // the refresh layout with 8 (View.GONE) and shows the empty widget with 0 (View.VISIBLE).
        if ((flags & 7) != 0) {
            this.widgetEmpty.getRoot().setVisibility(emptyVisibility);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // The included binding runs its own pending work on every pass, after its root visibility
        // has been set.
        executeBindingsOn(this.widgetEmpty);
    }
}
