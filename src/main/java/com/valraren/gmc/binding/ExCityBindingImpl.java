/*
 * Supplies the concrete binding for a layout that has a button, a select-all checkbox, an
 * expandable city list and a title bar. It maps those views into a five-slot array and passes them
 * to `ActivityAreaCityControlBinding`. The only value it binds is the click listener, copied onto
 * the button. A pending-change bit set, shared under the instance lock by the setter,
 * `invalidateAll` and `executeBindings`, decides when that copy happens.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public class ExCityBindingImpl extends ActivityAreaCityControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Title bar, list and checkbox take slots 2 to 4; slot 0 is the root and slot 1 the
        // button, which is located by its binding tag.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ex_city_listView, 3);
        sViewsWithIds.put(R.id.checkbox_all, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ExCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 to 4 as consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass the views in the superclass's parameter order: button, checkbox, list,
        // title bar, which is not slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (CheckBox) bindings[4]
            , (ExpandableListView) bindings[3]
            , (CommonTitleBar) bindings[2]
            );
        // Drops the button's mapping tag once the button has been captured.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules an initial full bind so the button's listener is set on the first pass, null
        // if no listener was supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1 alone; `executeBindings` treats
                // it as a full rebind because it falls inside `0x3`.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; `setVariable(8, l)` returns true, any other id returns false with
        // no change.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 8 observers are notified before the rebind request; the button is not updated
        // until `executeBindings` runs.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a later setter call is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // Example: `invalidateAll` leaves `0x2` and `setClickListener` leaves `0x1`; either makes
        // `& 0x3` nonzero, so the current listener, possibly null, is set on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
    // dirty flag: bit 0 marks a changed listener, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
