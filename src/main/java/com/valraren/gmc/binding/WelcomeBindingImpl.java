/*
 * Concrete binding for activity_welcome whose only mapped view is its RelativeLayout root. It
 * keeps one dirty bit: the constructor's invalidateAll sets 0x1 and schedules a pass,
 * executeBindings clears it without updating any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WelcomeBindingImpl extends WelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 1 holds just the root at index 0; with no includes or id-mapped views,
        // both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once found, and setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the same lock as invalidateAll means a concurrent invalidate is not lost;
        // it only sets the bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this returns false and
        // never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
