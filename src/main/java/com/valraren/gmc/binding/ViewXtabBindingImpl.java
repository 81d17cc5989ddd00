/*
 * Supplies the concrete tab view binding: it maps a root, an image and a text view, then turns the
 * bound count into the image's visibility. `setCount`, `invalidateAll` and `executeBindings` share
 * the `mDirtyFlags` bit set under the instance lock. The setters only mark bits and schedule work;
 * the view changes happen in `executeBindings`.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ViewXtabBindingImpl extends ViewXtabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the text view is found by id, in slot 2; the image in slot 1 is found by its
        // binding tag.
        sViewsWithIds.put(R.id.tv_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ViewXtabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image, text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewXtabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the image's mapping tag once it is captured.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the image visibility reflects the default count of 0 (hidden)
        // even if `setCount` is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            // Id 7 is the count; the object is unboxed to an int, and any other id returns false.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 7 are notified, then a rebind is scheduled that reads `mCount`
        // again.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear is one locked step, so a concurrent `setCount` after it marks a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        int imageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: count 3 is positive and gives `View.VISIBLE`; counts 0 and -2 give
            // `View.INVISIBLE`, which keeps the image's layout space.
            boolean countGreaterThan0 = count > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (countGreaterThan0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the image is only shown while the count is positive
            imageVisibility = countGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
        }
        // Visibility is written only when bit 0 or bit 1 was pending; otherwise `imageVisibility`
        // keeps its 0 default and is not applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(imageVisibility);
        }
    }
    // dirty flag: bit 0 marks a changed count, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
