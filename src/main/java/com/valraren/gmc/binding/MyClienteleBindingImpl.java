/*
 * Concrete binding for the clientele layout that wires one click handler to the action text. The
 * constructor maps eight slots, passes the typed views to MyClienteleBinding, clears tags on the
 * root and the action text and schedules a full pass. setClickHandler, also reached through
 * setVariable with id 8, stores the listener, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x2 is
 * set, applies the listener to actionText.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

public class MyClienteleBindingImpl extends MyClienteleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are the root and the action text, which have no entry here, so the six
        // id-mapped views fill slots 2–7.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cet_search, 3);
        sViewsWithIds.put(R.id.tv_my_client_num, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_enter_list, 6);
        sViewsWithIds.put(R.id.tv_enter_empty, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MyClienteleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyClienteleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valraren.gmc.widget.ClearEditText) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
                , (com.calvemex.widget.view.CommonTitleBar) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The action text receives a bound value in executeBindings; its tag is cleared once
        // mapping has found it.
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit inside the 0x3 mask in executeBindings, so the first
            // pass applies the handler even if none was set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast throws ClassCastException if the value is not a View.OnClickListener; null
            // passes and removes the handler on the next pass.
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Set under the same lock executeBindings uses to take the flags, so a change made
            // during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        // Example: after only setClickHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is applied; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
