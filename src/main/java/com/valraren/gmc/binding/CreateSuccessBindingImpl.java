/*
 * Concrete binding for activity_create_success: the title bar is found by id, and the success text
 * and root are found by binding tag. A click listener set through setVariable or setClickListener
 * marks bit 0x1 and requests a rebind. executeBindings then puts the listener on the success text
 * whenever that bit or the full-rebind bit is set.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class CreateSuccessBindingImpl extends CreateSuccessBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title bar, at slot 2, is found by id; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills 3 slots: 0 is the root, 1 is the success text and 2 is the title bar.
     */
    public CreateSuccessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that was used to find the success text, which frees it for other code.
        this.successText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass assigns the listener, null if none has been
        // set.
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
     * Id 8 is the only id accepted; a value of the wrong class throws ClassCastException, and any
     * other id returns false.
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
     * Sets bit 0x1, notifies property callbacks for id 8, then schedules a rebind.
     */
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Takes and clears the flags under the lock so a concurrent setter is kept for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3: either the listener bit or the full-rebind bit makes the success text get the
        // current listener, including null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.successText.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns false because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bit 0: clickListener, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
