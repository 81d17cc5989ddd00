/*
 * Concrete binding for the photo layout. mapBindings fills four slots (0 the root LinearLayout, 1
 * the button, 2 the title bar, 3 the photo RecyclerView), and the click listener is the only value
 * it ever applies, to the button inside executeBindings. Setting a listener raises dirty bit 0x1
 * and invalidateAll sets 0x2; each executeBindings pass reads and clears the flags under one lock.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public class ClitetPhotoBindingImpl extends ClitetPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rv_photo, 3);
    }

    // views
    @NonNull
    private final LinearLayout root;

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces this with
     * 0x2.
     */
    private long dirtyFlags = -1L;

    public ClitetPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private ClitetPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (RecyclerView) bindings[3]
                , (CommonTitleBar) bindings[2]
        );
        // The button carried a binding tag so mapBindings could find it without an id entry; the
        // tag is cleared once the view is captured.
        this.button.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 8 is the only variable this binding accepts; other ids return false.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The listener is not on the button yet; it is attached in the next executeBindings pass,
        // which this call schedules.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: the first pass after construction sees 0x2, and a pass after setClickListener
        // sees 0x1; both overlap mask 0x3, so the button's listener is set, possibly to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
