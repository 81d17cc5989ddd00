/*
 * Binds a LinearLayout screen and routes one OnClickListener to its two tagged child layouts,
 * firstLayout and secondLayout. The constructor maps the inflated tree into an 11-slot array,
 * passes the views to the ActivitySendOrderBinding base and calls invalidateAll. setClickListener,
 * or setVariable with id 8, stores the listener, sets a dirty bit and requests a rebind, and
 * executeBindings later applies it. mDirtyFlags is the state shared between the setters and
 * executeBindings, and each of them touches it only under the object's lock.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;

public class ActivitySendOrderBindingImpl extends ActivitySendOrderBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 0 to 2 are the root and the two
        // tagged layouts, so these ids run from 3 up to 10, the last index of the 11-slot array.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_terminal_name, 4);
        sViewsWithIds.put(R.id.tv_cus_name, 5);
        sViewsWithIds.put(R.id.tv_terminal_ads, 6);
        sViewsWithIds.put(R.id.tv_orderPrice, 7);
        sViewsWithIds.put(R.id.tv_order_commission, 8);
        sViewsWithIds.put(R.id.tv_shouldPrice, 9);
        sViewsWithIds.put(R.id.order_list, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySendOrderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent, @androidx.annotation.NonNull View _root) {
        // mapBindings walks _root once and fills an array of 11 views, indexed to match
        // sViewsWithIds and the layout tags. sIncludes is null, so there are no included layouts
        // to bind.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySendOrderBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 0 is the number of observable fields this binding watches; there are none, so
        // onFieldChange never has work to do.
        super(_bindingComponent, _root, 0
            , (android.widget.LinearLayout) _bindings[2]
            , (android.widget.LinearLayout) _bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) _bindings[10]
            , (com.calvemex.widget.view.CommonTitleBar) _bindings[3]
            , (android.widget.TextView) _bindings[5]
            , (android.widget.TextView) _bindings[8]
            , (android.widget.TextView) _bindings[7]
            , (android.widget.TextView) _bindings[9]
            , (android.widget.TextView) _bindings[6]
            , (android.widget.TextView) _bindings[4]
            );
        // Clears the layout tags that let mapBindings find these views by index.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later DataBindingUtil lookup on the same view finds
        // it.
        setRootTag(_root);
        // Marks everything dirty so the first executeBindings pass applies the listener, even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone means rebind everything, and
                // executeBindings' 0x3 mask covers any earlier bit anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next frame collapse into one pass.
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
        // Only id 8 is known here. Any other id returns false and changes nothing. A value that is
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
            // Bit 0x1 tells executeBindings that the listener changed. The lock keeps the bit from
            // being lost while executeBindings clears the flags.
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
            // Snapshot and clear happen under the lock, so a flag set after this point stays in
            // mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = clickListener;

        // 0x3 covers a new listener (0x1) and a full rebind (0x2). For example,
        // setClickListener(l) leaves 0x1, and 0x1 & 0x3 is 1, so both layouts get l. A null
        // listener is passed on to them as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLayout.setOnClickListener(ClickListener);
            this.secondLayout.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
