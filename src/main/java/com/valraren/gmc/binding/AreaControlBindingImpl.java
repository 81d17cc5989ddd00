/*
 * Supplies the concrete binding for the area control layout. It maps the inflated views into a
 * five-slot array and passes the typed views to the abstract parent. It keeps a bit set of pending
 * changes, and the only binding it performs is copying the click listener onto the button. The
 * setter, `invalidateAll` and `executeBindings` all share `mDirtyFlags` under the instance lock.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AreaControlBindingImpl extends AreaControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 2 to 4 of the bindings array. Slot 0 is the root and slot 1 is the
        // button, which is found by its binding tag rather than by an id.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_area_num, 3);
        sViewsWithIds.put(R.id.rv_area_province, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AreaControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, button, title bar, area-number text and province list, in the index
        // order used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AreaControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (SwipeRecyclerView) bindings[4]
            , (CommonTitleBar) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tag the button carried so it could be located during mapping.
        this.button.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags a full rebind so the first pass sets the button's listener even if
        // `setClickListener` is never called, leaving it null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, including the all-ones start value,
                // with bit 1, which lies inside the `0x3` mask that `executeBindings` tests.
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
        // Id 8 is the click-listener variable; for any other id the method returns false and
        // stores nothing.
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
        // Observers of property 8 are told first, then a rebind is scheduled so `executeBindings`
        // runs later with the stored listener.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step; a setter that runs after this point
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after only `setClickListener`, flags are `0x1`, `0x1 & 0x3` is nonzero, and the
        // listener is applied; with flags at 0 the button is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
    // dirty flag: bit 0 marks a changed listener, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
