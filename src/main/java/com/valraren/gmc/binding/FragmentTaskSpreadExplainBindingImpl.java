/*
 * Concrete binding for a layout whose only mapped view is a root NestedScrollView. The constructor
 * maps that view, clears its tag and schedules a first rebind. The EmptyStateVariable setter only
 * stores its value, and executeBindings only clears the dirty flags, so neither one changes a
 * view. hasPendingBindings reports whether a pass is still pending.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.vm.EmptyStateVariable;

public class FragmentTaskSpreadExplainBindingImpl extends FragmentTaskSpreadExplainBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views looked up by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public FragmentTaskSpreadExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of length 1. Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentTaskSpreadExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only the invalidate bit 0x2, which replaces the all-ones starting value
                // instead of being OR-ed into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means no executeBindings pass has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted. Any other id changes nothing and returns false.
        if (23 == variableId) {
            setEmptyStateVariable((EmptyStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateVariable(@Nullable EmptyStateVariable EmptyStateVariable) {
        // Stores the value without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings is unaffected.
        this.mEmptyStateVariable = EmptyStateVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the same lock that invalidateAll uses, so a bit set
            // after this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
