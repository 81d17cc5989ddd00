/*
 * Drives the enterprise list screen: it formats the enterprise count into totalText and switches
 * between the refresh layout and an included empty-state view according to an observable flag. The
 * constructor maps seven slots, including the widget_empty include in slot 4, registers that child
 * binding and schedules a full pass. Setters and the observed ObservableBoolean set dirty bits
 * (0x2 count, 0x4 state, 0x1 flag, 0x8 full refresh). executeBindings takes them under the lock,
 * re-registers the observer, updates only the views whose masks match, then runs the child
 * binding.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;

public class MyEnterprisesBindingImpl extends MyEnterprisesBinding {

    /**
     * Sized to the seven binding slots; it records which slots are filled by included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2, the FrameLayout, holds an include of R.layout.widget_empty whose binding is
        // stored in slot 4.
        sIncludes.setIncludes(2
                , new String[]{"widget_empty"}
                , new int[]{4}
                , new int[]{R.layout.widget_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 0–4 are the root, totalText, the empty container, the refresh layout and the
        // include, so the id-mapped views take 5 and 6.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.content_rv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;
    @Nullable
    private final WidgetEmptyBinding emptyLayoutBinding;

    public MyEnterprisesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyEnterprisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // emptyState.emptyData.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (com.calvemex.widget.view.CommonTitleBar) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.emptyLayoutBinding = (WidgetEmptyBinding) bindings[4];
        // Makes the included binding route its rebind requests through this binding, so both run
        // in one pass.
        setContainedBinding(this.emptyLayoutBinding);
        this.refreshLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags field starts with every bit set; this call in the constructor narrows it
            // to 0x8. The child is invalidated too, so a full refresh also redraws the empty
            // widget.
            dirtyFlags = 0x8L;
        }
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // Unboxes the Integer, so passing null for id 10 throws NullPointerException.
            setEnterpriseCount((Integer) variable);
        } else if (23 == variableId) {
            setEmptyState((com.valraren.gmc.vm.EmptyStateVariable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnterpriseCount(int EnterpriseCount) {
        this.mEnterpriseCount = EnterpriseCount;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setEmptyState(@Nullable EmptyStateVariable EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle owner.
        this.emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyData(androidx.databinding.ObservableBoolean EmptyData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the caller schedule a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int enterpriseCount = this.mEnterpriseCount;
        EmptyStateVariable emptyState = this.mEmptyState;
        ObservableBoolean emptyData = null;
        int emptyViewVisibility = 0;
        // Mask 0xa is count bit 0x2 or full-refresh bit 0x8. Example: a count of 12 fills
        // R.string.text_total_enterprise with 12; otherwise the value stays null and is never
        // applied, because the same mask guards setText.
        java.lang.String totalTextValue = (dirtyFlags & 0xaL) != 0
                ? totalText.getResources().getString(R.string.text_total_enterprise, Integer.valueOf(enterpriseCount))
                : null;
        // Mask 0xd covers flag bit 0x1, state bit 0x4 and full-refresh bit 0x8, all of which can
        // change the two visibilities.
        long emptyDataDirty = dirtyFlags & 0xdL;
        int refreshLayoutVisibility;
        if (emptyDataDirty != 0) {
            if (emptyState != null) {
                // read EmptyState.emptyData
                emptyData = emptyState.emptyData;
            }
            // Moves observer slot 0 onto the current emptyData, dropping the old one; with a null
            // state or flag nothing stays observed.
            updateRegistration(0, emptyData);

            boolean emptyDataGet;
            if (emptyData != null) {
                // read EmptyState.emptyData.get()
                emptyDataGet = emptyData.get();
            } else {
                // A missing state or flag counts as not empty, so the list shows and the empty
                // view is hidden.
                emptyDataGet = false;
            }
            if (emptyDataDirty != 0) {
                if (emptyDataGet) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            // the list is hidden while the empty view is shown, and the other way round
            refreshLayoutVisibility = emptyDataGet ? 8 : 0;
            // Values are View.VISIBLE (0) and View.GONE (8). Example: emptyData true gives refresh
            // 8 and empty view 0; false gives refresh 0 and empty view 8.
            if (!emptyDataGet) {
                emptyViewVisibility = 8;
            }
        } else {
            refreshLayoutVisibility = 0;
        }
        // Same mask as emptyDataDirty, so the visibilities are applied only on passes where they
        // were computed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayoutBinding.getRoot().setVisibility(emptyViewVisibility);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextValue);
        }
        // Runs the included binding after this one's updates, even when no local bit was set.
        executeBindingsOn(emptyLayoutBinding);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState.emptyData
        flag 1 (0x2L): enterpriseCount
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of emptyState.emptyData.get()
    flag mapping end*/
}
