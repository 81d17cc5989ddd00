/*
 * Concrete binding for a layout with a LinearLayout root that fills the view fields of
 * VarietyControlBinding and wires one OnClickListener, clickHandler, onto five of them.
 * setClickHandler stores the listener, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. When either bit is set, executeBindings takes the bits under
 * a lock and applies the current listener to the confirm button, the search field, the clear icon
 * and two info texts. One handler therefore receives clicks from all five and must tell them apart
 * by the View passed to onClick.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MemberBinding extends VarietyControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.tv_member_id, 7);
        sViewsWithIds.put(R.id.tv_member_leader, 8);
        sViewsWithIds.put(R.id.tv_member_name, 9);
        sViewsWithIds.put(R.id.tv_member_ads, 10);
        sViewsWithIds.put(R.id.tv_variety_content, 11);
        sViewsWithIds.put(R.id.tv_variety_num, 12);
        sViewsWithIds.put(R.id.rv_member_goods, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index from 0 to 13 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the VarietyControlBinding constructor, and each cast takes the
        // slot fixed by sViewsWithIds or by the view's tag; a mismatched slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (SwipeRecyclerView) bindings[13]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        // Views found by tag have the tag cleared after mapping, so they no longer carry binding
        // tags.
        this.btnConfirm.setTag(null);
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo6.setTag(null);
        this.tvInfo8.setTag(null);
        setRootTag(root);
        // Ends construction with the binding marked dirty, so the first pass sets the listeners
        // even while clickHandler is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; that loses nothing because
                // 0x2 alone still passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 8 returns false; passing a non-listener object for id 8 throws
        // ClassCastException.
        boolean variableSet = true;
        // 8 is the id of the click handler variable
        if (8 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // The bit is set before notifying and requesting the rebind, so the scheduled pass
            // sees it; for example, flags of 0 become 0x1, and 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks are notified with the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so all five views get the same listener even if the field changes
        // during this pass.
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x3 covers both the clickHandler bit and the invalidate bit; after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are applied again. A null
        // clickHandler leaves all five views without a click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(clickHandler);
            this.etSearch.setOnClickListener(clickHandler);
            this.ivClear.setOnClickListener(clickHandler);
            this.tvInfo6.setOnClickListener(clickHandler);
            this.tvInfo8.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
