/*
 * Concrete binding for the cash-out list layout: it finds the title bar, tab strip and pager by
 * id, tags the root with this binding and keeps a dirty-flag word. The layout declares no
 * variables or observable fields, so the only flag used marks a full invalidation. Construction
 * maps the views, then invalidateAll schedules one rebind, whose executeBindings only clears the
 * flags.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;

public class ActivityCashOutListBindingImpl extends ActivityCashOutListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so four slots
        // are needed: 1 title bar, 2 tab strip, 3 pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.contentVP, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // one bit per variable or observed field awaiting rebinding
    private long mDirtyFlags = -1L;

    public ActivityCashOutListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-element array using sViewsWithIds;
        // the private constructor then casts the slots by position, so slot numbers here and in
        // the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityCashOutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[3]
                , (XTabLayout) bindings[2]
                , (CommonTitleBar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared once views are mapped; setRootTag then stores this
        // binding on the root so a later bind of the same view returns it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding sets; any nonzero value makes hasPendingBindings
            // report true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a flag set by another thread after this
            // point is kept for the next pass; the copy itself is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
