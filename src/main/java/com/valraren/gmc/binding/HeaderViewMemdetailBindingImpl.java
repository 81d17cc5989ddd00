/*
 * Concrete binding for header_view_memdetail. Every child view is found by resource id through the
 * table built in the static block. The constructor reorders those slots into the parent's field
 * order, clears the root's tag and schedules a first rebind. The click listener setter only stores
 * its value, and executeBindings only clears the dirty flags, so after construction the views
 * change only through code that uses the public fields.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class HeaderViewMemdetailBindingImpl extends HeaderViewMemdetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. The slots run from 1 to 21, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_member_id, 1);
        sViewsWithIds.put(R.id.tv_member_leader, 2);
        sViewsWithIds.put(R.id.tv_member_name, 3);
        sViewsWithIds.put(R.id.tv_member_phone, 4);
        sViewsWithIds.put(R.id.tv_member_position, 5);
        sViewsWithIds.put(R.id.tv_member_ads, 6);
        sViewsWithIds.put(R.id.tv_able_sale, 7);
        sViewsWithIds.put(R.id.tv_sale_area, 8);
        sViewsWithIds.put(R.id.tv_total_ter, 9);
        sViewsWithIds.put(R.id.tv_last_total, 10);
        sViewsWithIds.put(R.id.tv_last_unit, 11);
        sViewsWithIds.put(R.id.tv_this_total, 12);
        sViewsWithIds.put(R.id.tv_this_unit, 13);
        sViewsWithIds.put(R.id.tv_last_order, 14);
        sViewsWithIds.put(R.id.tv_this_order, 15);
        sViewsWithIds.put(R.id.tv_this_clientele, 16);
        sViewsWithIds.put(R.id.tv_sale_variety, 17);
        sViewsWithIds.put(R.id.tv_task_num, 18);
        sViewsWithIds.put(R.id.pgb_task, 19);
        sViewsWithIds.put(R.id.tv_task_finish, 20);
        sViewsWithIds.put(R.id.tv_task_ing, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public HeaderViewMemdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots hold the root plus the 21 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HeaderViewMemdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot used for each parameter is the one this table assigned to that view's id. For
        // example, tvAbleSale, the second parameter, comes from slot 7, where tv_able_sale was
        // put.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The child views were found by id and keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, because only
            // invalidateAll sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setClickListener. Any other id returns false.
        if (8 == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener ClickListener) {
        // Stores the listener without marking anything dirty or requesting a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass consists only of clearing the flags; no view reads the listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
