/*
 * Connects the activity_query_enterprise view tree to OrderSearchBinding and installs one click
 * listener on two of its views. The constructor maps the inflated tree into a 15-slot array,
 * passes cast slots to the superclass, clears the binding tags and marks everything dirty.
 * setClickListener records the listener and sets a dirty bit. executeBindings later takes and
 * clears the bits under the object lock and installs the current listener on searchButton and
 * clearIcon.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivityQueryEnterpriseBindingImpl extends OrderSearchBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array that mapBindings fills. Slots 0 to 2
     * belong to the root and to the two views whose tags are cleared below, so the listed slots
     * start at 3.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg_top, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_line, 7);
        sViewsWithIds.put(R.id.cet_order_id, 8);
        sViewsWithIds.put(R.id.view_phone_line, 9);
        sViewsWithIds.put(R.id.ll_pw, 10);
        sViewsWithIds.put(R.id.tv_pw_title, 11);
        sViewsWithIds.put(R.id.tv_pw_line, 12);
        sViewsWithIds.put(R.id.cet_order_phone, 13);
        sViewsWithIds.put(R.id.view_pw_line, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout llRoot;

    public ActivityQueryEnterpriseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 15 must exceed the largest slot, 14 for view_pw_line; with a smaller size
        // mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityQueryEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. Each slot is cast to the type the superclass expects at that position, so
        // a change to the slot map or to the layout changes which view each parameter receives.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.valraren.gmc.widget.ClearEditText) bindings[8]
            , (com.valraren.gmc.widget.ClearEditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags once these views are captured, leaving the tags free.
        this.searchButton.setTag(null);
        this.clearIcon.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings installs the listener, even a null
        // one, on both views.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind to capture bindings properties.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending listener bit is dropped. Bit 0x2
                // alone still passes the 0x3 mask in executeBindings, so the listener is applied
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the all-ones start value the
            // field holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the same id passed to notifyPropertyChanged in the setter, is
        // accepted. Any other id returns false so the caller knows it was ignored. A value that is
        // not an OnClickListener throws ClassCastException.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks fire now, but the views change only when the requested rebind runs
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits under the lock, so a setter that runs during this pass
            // sets a fresh bit and gets its own later pass. Example: the constructor leaves 0x2,
            // setClickListener makes it 0x3, and this pass reads 0x3 and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 covers both the listener bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchButton.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
