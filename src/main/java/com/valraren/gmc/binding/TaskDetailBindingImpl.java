/*
 * Wires one OnClickListener to a button and four image views on a RelativeLayout root. The
 * constructor maps the inflated tree into a 24-slot array, gives the views to TaskDetailBinding
 * and calls invalidateAll. setClickListener, or setVariable with id 8, stores the listener, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then applies that listener to all five
 * views. mDirtyFlags, guarded by the object's lock, carries changes from the setters to
 * executeBindings.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;

public class TaskDetailBindingImpl extends TaskDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 6 to 23. Slot 0 is the root, and slots 1 to 5 are the four
        // image views and the button, which are found by layout tag.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.collapsingToolbar, 7);
        sViewsWithIds.put(R.id.rl_back, 8);
        sViewsWithIds.put(R.id.tv_task_name, 9);
        sViewsWithIds.put(R.id.ll_task_time, 10);
        sViewsWithIds.put(R.id.tv_task_time, 11);
        sViewsWithIds.put(R.id.tv_task_time_end, 12);
        sViewsWithIds.put(R.id.tv_task_neverExpires, 13);
        sViewsWithIds.put(R.id.tv_task_people, 14);
        sViewsWithIds.put(R.id.tv_task_times, 15);
        sViewsWithIds.put(R.id.tv_task_rule, 16);
        sViewsWithIds.put(R.id.tv_task_income, 17);
        sViewsWithIds.put(R.id.tv_task_detail, 18);
        sViewsWithIds.put(R.id.expandable_text, 19);
        sViewsWithIds.put(R.id.expand_collapse, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.tab_layout, 22);
        sViewsWithIds.put(R.id.contentVP, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TaskDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent, @androidx.annotation.NonNull View _root) {
        // The array length must be at least 24, because index 23 (contentVP) is the highest slot
        // used.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 24, sIncludes, sViewsWithIds));
    }
    private TaskDetailBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // These indices must match sViewsWithIds and the layout tags. For example, slot 5 is the
        // button, slots 1 to 4 are imageViewFirst to imageViewFourth, and slot 23 is the pager.
        super(_bindingComponent, _root, 0
            , (com.google.android.material.appbar.AppBarLayout) _bindings[6]
            , (android.widget.Button) _bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) _bindings[7]
            , (com.valraren.gmc.widget.CustomScrollViewPager) _bindings[23]
            , (android.widget.ImageButton) _bindings[20]
            , (android.widget.TextView) _bindings[19]
            , (android.widget.ImageView) _bindings[1]
            , (android.widget.ImageView) _bindings[2]
            , (android.widget.ImageView) _bindings[3]
            , (android.widget.ImageView) _bindings[4]
            , (android.widget.LinearLayout) _bindings[10]
            , (android.widget.RelativeLayout) _bindings[8]
            , (com.androidkun.xtablayout.XTabLayout) _bindings[22]
            , (androidx.appcompat.widget.Toolbar) _bindings[21]
            , (com.ms.square.android.expandabletextview.ExpandableTextView) _bindings[18]
            , (android.widget.TextView) _bindings[17]
            , (android.widget.TextView) _bindings[9]
            , (android.widget.TextView) _bindings[13]
            , (android.widget.TextView) _bindings[14]
            , (android.widget.TextView) _bindings[16]
            , (android.widget.TextView) _bindings[11]
            , (android.widget.TextView) _bindings[12]
            , (android.widget.TextView) _bindings[15]
            );
        // Clears the layout tags that let mapBindings find these five views.
        this.button.setTag(null);
        this.imageViewFirst.setTag(null);
        this.imageViewSecond.setTag(null);
        this.imageViewThird.setTag(null);
        this.imageViewFourth.setTag(null);
        // The base class does not expose the root, so it is kept here only so that its tag can be
        // cleared.
        this.rootLayout = (android.widget.RelativeLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any earlier flags. executeBindings' 0x3 mask
                // includes it, so the listener is set again.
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
        // 8 is the clickListener id, the same value ActivitySendOrderBindingImpl uses.
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 8 leaves the binding unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // The bit and the rebind request are both needed. Without the bit, executeBindings
            // would skip the views. Without requestRebind, nothing would schedule that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set during this pass survives for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = clickListener;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all five
        // views get the current listener, which is null if none has been set yet. A later
        // setClickListener(l) gives 0x1 and the same five calls with l.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(ClickListener);
            this.imageViewFirst.setOnClickListener(ClickListener);
            this.imageViewSecond.setOnClickListener(ClickListener);
            this.imageViewThird.setOnClickListener(ClickListener);
            this.imageViewFourth.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
