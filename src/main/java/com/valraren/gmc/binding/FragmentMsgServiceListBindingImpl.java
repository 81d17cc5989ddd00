/*
 * Concrete binding for fragment_msg_service_list that shows either the refresh layout or an
 * included widget_empty layout, according to emptyState.emptyData. Changes arrive two ways:
 * setEmptyState replaces the variable, and the ObservableBoolean registered as local field 0
 * reports flips through onFieldChange. Both paths only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers emptyData, sets both visibilities and then runs the included binding. The included
 * binding also takes part in invalidation, pending checks and lifecycle owner changes.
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

public class FragmentMsgServiceListBindingImpl extends FragmentMsgServiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 4 is the number of binding slots. The include inside slot 0, the root, is given slot 2
        // with layout widget_empty, so mapBindings places that include's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_empty"}, new int[]{2}, new int[]{R.layout.widget_empty});
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id entry. The refresh layout reaches slot 1 through its tag rather
        // than an id.
        sViewsWithIds.put(R.id.content_rv, 3);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private final WidgetEmptyBinding emptyLayout;

    public FragmentMsgServiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsgServiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: emptyState.emptyData, which executeBindings() registers as local field 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the included layout's binding, not a View, and setContainedBinding links it
        // to this binding as its parent.
        this.emptyLayout = (WidgetEmptyBinding) bindings[2];
        setContainedBinding(this.emptyLayout);
        // Clears the tag that marked the refresh layout for slot 1, now that it has been found.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 for emptyData changed, 0x2 for emptyState replaced, and 0x4
                // for full rebind. executeBindings() reacts to any of them through the mask 0x7.
                mDirtyFlags = 4;
        }
        // Also invalidating the child makes it re-run all its own bindings on the next pass.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because executeBindings runs the child.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id accepted. Any other id returns false and leaves the state unchanged.
        if (23 == variableId) {
            setEmptyState((EmptyStateVariable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyState(@Nullable EmptyStateVariable emptyState) {
        this.emptyState = emptyState;
        synchronized(this) {
            // Marks only the reference swap. The new emptyData is picked up and re-registered in
            // executeBindings().
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is emptyData, as registered in executeBindings().
            case 0 :
                return onChangeEmptyData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(ObservableBoolean emptyData, int fieldId) {
        // fieldId 0 comes with a change of the whole observable, which is what set() on an
        // ObservableBoolean reports. Returning true makes the base class schedule a rebind.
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
        ObservableBoolean emptyData = null;
        // Copied to a local once, so the whole pass uses one value even if setEmptyState runs
        // meanwhile.
        EmptyStateVariable emptyState = this.emptyState;
        int emptyDataViewVISIBLEViewGONE = 0;
        int emptyDataViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (emptyState != null) {
                    // read emptyState.emptyData
                    emptyData = emptyState.emptyData;
                }
                // Moves the observation to the current emptyData. Passing null just drops the old
                // registration, so a replaced emptyState stops triggering this binding.
                updateRegistration(0, emptyData);
                // A missing emptyState or emptyData counts as not empty.
                boolean emptyDataValue = false;
                if (emptyData != null) {
                    emptyDataValue = emptyData.get();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if (emptyDataValue) {
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // Example: emptyData true makes the empty layout VISIBLE and the refresh layout
                // GONE, while false or null gives the reverse, so exactly one of the two is shown.
                emptyDataViewVISIBLEViewGONE = ((emptyDataValue) ? (View.VISIBLE) : (View.GONE));
                emptyDataViewGONEViewVISIBLE = ((emptyDataValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.emptyLayout.getRoot().setVisibility(emptyDataViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(emptyDataViewGONEViewVISIBLE);
        }
        // Runs the child's own pending bindings after this pass, even when no bit was set here.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
