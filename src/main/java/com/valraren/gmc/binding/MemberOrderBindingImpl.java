/*
 * Binds the member-order screen: a LinearLayout root holding two buttons, a title bar, a refresh
 * layout, a swipe list and an empty-state text. The constructor maps the view tree into seven
 * slots, hands the typed views to ActivityMemberDetailBinding, clears their tags and schedules a
 * first pass. The only variable, a click listener, is stored by setOnClickListener, which sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears dirtyFlags under the
 * lock and attaches the listener to both buttons.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

public class MemberOrderBindingImpl extends ActivityMemberDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0–2 hold the root and the two buttons, which have no entry here, so the id-mapped
        // views take slots 3–6 and mapBindings is asked for seven.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_member_order, 5);
        sViewsWithIds.put(R.id.tv_enter_empty, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MemberOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MemberOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: buttons from
        // slots 1 and 2, then slots 4, 5, 3 and 6.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
                , (com.calvemex.widget.view.CommonTitleBar) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // The two buttons receive bound values in executeBindings, and their tags are cleared once
        // mapping has found them, as is the root's below.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and falls inside the 0x3 mask in executeBindings, so
            // the first pass applies the listener even if none was set.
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
        // Any other id returns false, so the caller knows this binding does not hold that
        // variable.
        if (8 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 is the listener bit or the full-refresh bit. Example: after only
        // setOnClickListener the flags are 0x1, 0x1 & 0x3 is nonzero, and a null listener is
        // applied too, which removes the buttons' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnFirst.setOnClickListener(clickListener);
            this.btnSecond.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
