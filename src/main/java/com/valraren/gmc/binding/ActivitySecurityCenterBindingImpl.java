/*
 * Fills ActivitySecurityCenterBinding from an inflated activity_security_center tree and installs
 * the shared click listener on the two rows, rlFirst and rlSecond. The constructor maps the tree
 * into 7 slots, passes cast views to the superclass, clears the binding tags and invalidates
 * everything. setListener stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the object lock and applies the listener to both rows.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivitySecurityCenterBindingImpl extends ActivitySecurityCenterBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Listed slots start at 3 because slots 0 to 2 hold the root, rlSecond and rlFirst, which are
     * found through their layout tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_sc, 5);
        sViewsWithIds.put(R.id.tv_bank, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public ActivitySecurityCenterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 7 covers slots 0 to 6, where 6 is tv_bank, the largest listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecurityCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rlFirst and slot 1 becomes rlSecond, following the superclass parameter
        // order, so swapping these casts would swap the rows.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the root and both rows once they are held.
        this.clRoot.setTag(null);
        this.rlFirst.setTag(null);
        this.rlSecond.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        setRootTag(root);
        // Bit 0x2 makes the first pass install the listener on both rows, even a null one.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind to capture bindings properties.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending listener bit is lost, but 0x2 still
                // passes the 0x3 mask.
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
        // Only id 8, the id setListener reports, is handled; other ids return false, and a
        // non-listener value throws ClassCastException.
        if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Views are not touched here; the requested rebind runs executeBindings later.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits under the lock, so each setter call is handled by one
            // pass. Example: 0x2 plus 0x1 gives 0x3, which is handled, leaving 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        if ((dirtyFlags & 0x3L) != 0) {

            this.rlFirst.setOnClickListener(listener);
            this.rlSecond.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
