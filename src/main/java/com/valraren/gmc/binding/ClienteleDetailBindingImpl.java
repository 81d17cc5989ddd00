/*
 * Binds the clientele detail layout. It resolves the layout's views into the fields declared on
 * ClienteleDetailBinding and applies one variable, a click handler, to the terminal info and
 * customer info layouts. Its state is a dirty-flag mask guarded by this object's lock.
 * setClickHandler and invalidateAll set bits and request a rebind, and executeBindings reads and
 * clears the mask before setting the listeners.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ClienteleDetailBindingImpl extends ClienteleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here; they
        // are the root layout and the two layouts that receive the click handler.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.tv_terminal_name, 4);
        viewsWithIds.put(R.id.tv_cus_name, 5);
        viewsWithIds.put(R.id.tv_terminal_ads, 6);
        viewsWithIds.put(R.id.tv_order_time, 7);
        viewsWithIds.put(R.id.ll_enter_info, 8);
        viewsWithIds.put(R.id.rv_photo, 9);
        viewsWithIds.put(R.id.ll_order_list, 10);
        viewsWithIds.put(R.id.tab_layout, 11);
        viewsWithIds.put(R.id.refreshLayout, 12);
        viewsWithIds.put(R.id.rv_order_list, 13);
        viewsWithIds.put(R.id.tv_no_data, 14);
        viewsWithIds.put(R.id.tv_enter_info, 15);
        viewsWithIds.put(R.id.tv_enter_order, 16);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Control Flags
    private long mDirtyFlags = -1;

    public ClienteleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private ClienteleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order, so slot 1 becomes
        // llTerminalInfo and slot 2 becomes llCustomerInfo.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (SmartRefreshLayout) bindings[12]
                , (SwipeRecyclerView) bindings[13]
                , (RecyclerView) bindings[9]
                , (XTabLayout) bindings[11]
                , (CommonTitleBar) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.llTerminalInfo.setTag(null);
        this.llCustomerInfo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and bit 0x1 a click handler change. Assigning rather
            // than OR-ing drops 0x1, which is harmless because executeBindings acts on either bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8: variable id of the click handler
        if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 8 that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a handler set while this pass runs
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickHandler = mClickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both layouts get the same handler, and a null handler clears their listeners.
            this.llTerminalInfo.setOnClickListener(ClickHandler);
            this.llCustomerInfo.setOnClickListener(ClickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever needs a rebind.
        return false;
    }

}
