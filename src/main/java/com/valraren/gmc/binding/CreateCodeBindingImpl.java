/*
 * Concrete binding for activity_create_code: it finds the title bar, price text and code image by
 * id, and keeps the root LinearLayout. It accepts a click listener through setVariable or
 * setClickListener. Its binding pass only clears the dirty flags, so after construction no view is
 * changed by binding.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class CreateCodeBindingImpl extends CreateCodeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 are found by view id; slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_pay_price, 2);
        sViewsWithIds.put(R.id.iv_code, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills 4 slots, and the private constructor casts slots 3, 1 and 2 to the
     * parent's field order.
     */
    public CreateCodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root, which frees it for other code.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the one pass, which then clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 8 is the only id accepted; a value that is not an OnClickListener throws
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener for getClickListener; no dirty bit is set and no view is touched.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    /**
     * Reads and clears the flags under the lock, so hasPendingBindings turns false once this runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
