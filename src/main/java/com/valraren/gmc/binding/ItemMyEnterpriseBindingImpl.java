package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a MyEnterprise and an ExitEnterpriseHandler to one enterprise row. A tap on the exit text
 * is forwarded through callback id 1.
 */
public class ItemMyEnterpriseBindingImpl extends ItemMyEnterpriseBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are reached through their layout tags.
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ItemMyEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: 0 root, 1 nameText, 2 exitText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.exitText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means the enterprise changed, 0x2 the handler, and 0x4 everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 16 and 17 are the enterprise and the handler. Any other id returns false.
        if (16 == variableId) {
            setEnterprise((com.valraren.gmc.model.MyEnterprise) variable);
        }
        else if (17 == variableId) {
            setHandler((com.valraren.gmc.ui.work.MyEnterprisesActivity.ExitEnterpriseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnterprise(@Nullable com.valraren.gmc.model.MyEnterprise Enterprise) {
        this.mEnterprise = Enterprise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.valraren.gmc.ui.work.MyEnterprisesActivity.ExitEnterpriseHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change alone updates no view. The new handler is read on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            mDirtyFlags = 0;
        }
        com.valraren.gmc.model.MyEnterprise enterprise = mEnterprise;
        java.lang.String enterpriseEnterpriseName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (enterprise != null) {
                    // read enterprise.enterpriseName
                    enterpriseEnterpriseName = enterprise.enterpriseName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, enterpriseEnterpriseName);
        }
        // The click listener is attached only on a full rebind, and it persists across changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.exitText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.valraren.gmc.ui.work.MyEnterprisesActivity.ExitEnterpriseHandler handler = mHandler;
        // enterprise
        com.valraren.gmc.model.MyEnterprise enterprise = mEnterprise;

        if ((handler) != (null)) {
            if ((enterprise) != (null)) {

                handler.showExitDialog(enterprise.eid, enterprise.enterpriseName);
            }
        }
    }

}
