/*
 * Fills ActivityQueryEnterpriseBinding from an inflated activity_query_enterprise tree and
 * installs the shared click listener on submitButton, logoImage and tvTitle. The constructor maps
 * the tree into 13 slots, hands the cast views to the superclass, clears the binding tags and
 * invalidates everything. setListener stores the listener, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the object lock and applies the
 * listener.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivityQueryEnterpriseNameBindingImpl extends ActivityQueryEnterpriseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Listed slots start at 4 because slots 0 to 3 hold the root, logoImage, tvTitle and
     * submitButton, which are found through their layout tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_top, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.tv_line, 7);
        sViewsWithIds.put(R.id.cet_order_name, 8);
        sViewsWithIds.put(R.id.view_phone_line, 9);
        sViewsWithIds.put(R.id.ll_pw, 10);
        sViewsWithIds.put(R.id.tv_pw_line, 11);
        sViewsWithIds.put(R.id.view_pw_line, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout llRoot;

    public ActivityQueryEnterpriseNameBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 13 covers slots 0 to 12, where 12 is view_pw_line, the largest listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQueryEnterpriseNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the field order. For example, slot
        // 2 becomes tvTitle, and slot 4, view_bg_top, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.valraren.gmc.widget.ClearEditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Only the views that carry a binding tag have it cleared here; the listed views are found
        // by id.
        this.submitButton.setTag(null);
        this.logoImage.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Leaves bit 0x2 set so that the first pass installs the listener, which is null unless
        // setListener ran first.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind to capture bindings properties.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; the 0x3 mask in executeBindings still catches
                // 0x2.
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
        // Id 8 is the only variable id handled and matches the id reported in setListener; other
        // ids return false. A wrong value type throws ClassCastException.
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
        // The field is written before the bit is set under the lock, so a later executeBindings
        // that takes the lock reads this listener.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means each setter call is handled by
            // exactly one pass. Example: 0x2 from the constructor plus 0x1 from setListener gives
            // 0x3, which this pass handles, leaving 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // A null listener is also applied, which removes the click listener from all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(listener);
            this.logoImage.setOnClickListener(listener);
            this.tvTitle.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
