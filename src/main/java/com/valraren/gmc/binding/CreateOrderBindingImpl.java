/*
 * Concrete binding for activity_create_order: the submit button is found by binding tag and the
 * other views by id. The click listener is the only bound variable. Setting it marks bit 0x1 and
 * requests a rebind. executeBindings then sets the button's OnClickListener whenever the listener
 * or the full-rebind bit is dirty.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class CreateOrderBindingImpl extends CreateOrderBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 9 are found by view id; slot 1, the submit button, and slot 0, the root, are
        // not in this map.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_terminal_name, 3);
        sViewsWithIds.put(R.id.tv_cus_name, 4);
        sViewsWithIds.put(R.id.tv_terminal_ads, 5);
        sViewsWithIds.put(R.id.ex_listView, 6);
        sViewsWithIds.put(R.id.tv_orderPrice, 7);
        sViewsWithIds.put(R.id.tv_shouldPrice, 8);
        sViewsWithIds.put(R.id.tv_totle_price, 9);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills 10 slots, and the private constructor casts each to the parent's parameter
     * order.
     */
    public CreateOrderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.valraren.gmc.widget.NestedExpandaleListView) bindings[6]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the button and root, which frees them for other code.
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 so the next pass passes the 0x3 mask and reapplies the listener, even a null
     * one.
     */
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
     * Id 8 routes to setClickListener; a value of the wrong class throws ClassCastException, and
     * other ids return false.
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
     * Bit 0x1 marks the listener changed; notifyPropertyChanged(8) informs callbacks, then a
     * rebind is scheduled.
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
     * Takes and clears the flags under the lock, so a listener set during the pass is applied by
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 is the listener bit (0x1) or the full-rebind bit (0x2); for example, flags 0x1
        // give 0x1 & 0x3 = 1, so the button gets the current listener, and a null listener is set
        // as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
        }
    }

    /**
     * Returns false because the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bit 0: clickListener, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
