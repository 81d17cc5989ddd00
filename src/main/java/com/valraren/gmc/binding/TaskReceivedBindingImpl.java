/*
 * Binds the position value to the pager on a LinearLayout root. setPosition, or setVariable with
 * id 5, stores the index, sets dirty bit 0x1 and requests a rebind, and executeBindings then calls
 * setCurrentItem with it. The click listener, id 8, is only kept in its field. The constructor
 * maps three slots (root, pager and title bar) and calls invalidateAll, so the first pass moves
 * the pager to position 0 or to whatever value was set.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;

public class TaskReceivedBindingImpl extends TaskReceivedBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar is found by id, at slot 2. Slot 1 is the pager, found by layout tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public TaskReceivedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent, @androidx.annotation.NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    private TaskReceivedBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (com.valraren.gmc.widget.CustomScrollViewPager) _bindings[1]
            , (com.calvemex.widget.view.CommonTitleBar) _bindings[2]
            );
        this.viewPager.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The 0x5 mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        if (5 == variableId) {
            // Casting the Object to int unboxes an Integer. A null throws NullPointerException,
            // and any other type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        // No dirty bit, notifyPropertyChanged call or rebind follows, and executeBindings never
        // reads clickListener, so setting it changes no view.
        this.clickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;

        // 0x5 is position (0x1) plus full rebind (0x4). For example, setPosition(3) leaves 0x1,
        // and 0x1 & 0x5 is nonzero, so the pager moves to item 3.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewPager.setCurrentItem(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
