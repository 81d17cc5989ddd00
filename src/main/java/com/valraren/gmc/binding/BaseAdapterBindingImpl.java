/*
 * Concrete binding for base_adapter whose layout maps a single FrameLayout root and binds no
 * expressions. The three setters only store their values, and executeBindings takes and clears the
 * dirty bits without touching a view, so setting text, item or position does not change what is
 * shown. setVariable is the untyped entry point that routes the known variable ids to those
 * setters.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseAdapterBindingImpl extends BaseAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public BaseAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1 holding the root at index 0; both lookup tables are
        // null because nothing is included or mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BaseAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared once the root is found, and setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first binding pass is scheduled; this overwrites the
        // all-ones value the field initializer set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than the three listed, so a caller can tell the variable
        // does not belong to this layout; a value of the wrong type throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        // 16, 17 and 28 are the ids of the text, item and position variables
        if (16 == variableId) {
            setText((String) variable);
        }
        else if (17 == variableId) {
            setItem((Object) variable);
        }
        else if (28 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
    }
    @Override
    public void setItem(@Nullable Object item) {
        this.item = item;
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a flag set while a pass runs survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
