/*
 * Implements OrderDetailBinding by resolving fourteen binding slots and attaching the click
 * listener to the two LinearLayout sections. Slots 0 to 2 are the root and the two sections, which
 * have no id entry. Slots 3 to 13 come from the resource ids in sViewsWithIds. setClickListener
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes the flags
 * under the lock and, if bit 0x1 or 0x2 is set, gives both sections the current listener.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_order_status, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.tv_order_status_cn, 6);
        sViewsWithIds.put(R.id.tv_terminal_name, 7);
        sViewsWithIds.put(R.id.tv_cus_name, 8);
        sViewsWithIds.put(R.id.tv_terminal_ads, 9);
        sViewsWithIds.put(R.id.tv_order_id, 10);
        sViewsWithIds.put(R.id.tv_order_time, 11);
        sViewsWithIds.put(R.id.tv_order_price, 12);
        sViewsWithIds.put(R.id.rv_order_goods, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds 0x1 for a changed listener and 0x2 for a full invalidation. invalidateAll in the
     * constructor replaces the initial all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * customerLayout is bindings[2] and terminalLayout is bindings[1]. The super call must keep
     * that crossover, because the base constructor takes customerLayout first.
     */
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (SwipeRecyclerView) bindings[13]
            , (CommonTitleBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // These lines use the fields set by the super call just above, so they must stay after it.
        this.customerLayout.setTag(null);
        this.terminalLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x2 still falls inside the 0x3 mask, so the listener is
            // reapplied on the next pass.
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
        // 8 is the id this class accepts for clickListener. Other ids return false and change
        // nothing.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Example: a listener set after the first pass leaves the flags at 0x1.
            // executeBindings then applies it, because 0x1 & 0x3 is non-zero.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets a new bit
            // and is applied by a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both sections get the same listener, so the listener has to tell them apart by the
            // View it receives.
            this.customerLayout.setOnClickListener(clickListener);
            this.terminalLayout.setOnClickListener(clickListener);
        }
    }
}
