/*
 * Gives the fragment_random_task layout a concrete binding that only wires up views: it finds the
 * ConstraintLayout root and eight id-mapped views and hands them to FragmentRandomTaskBinding. No
 * data is bound, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * only sets and clears a single bit without touching any view.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RandomTaskLayoutBinding extends FragmentRandomTaskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block at the end of the class, which runs during class initialization
     * and so before any constructor reads it.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public RandomTaskLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Nine slots: the root at index 0 plus the eight ids mapped to 1 through 8 below.
        this(component, view, mapBindings(component, view, 9, includes, viewsWithIds));
    }

    private RandomTaskLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The views go in the base constructor's parameter order, not slot order; for example slot
        // 2 (iv_top_center) comes first as ivTopCenter.
        super(component, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[8], (SmartRefreshLayout) bindings[6], (SwipeRecyclerView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it is set here and cleared by executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id while storing nothing, since this binding has no variable
        // fields to set.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables there is nothing to push into the views.
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Maps each view id to its binding slot; the slot numbers must match the casts in the
        // private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_top_left, 1);
        viewsWithIds.put(R.id.iv_top_center, 2);
        viewsWithIds.put(R.id.tv_name, 3);
        viewsWithIds.put(R.id.iv_top_right, 4);
        viewsWithIds.put(R.id.tv_task_num, 5);
        viewsWithIds.put(R.id.refreshLayout, 6);
        viewsWithIds.put(R.id.rv_random, 7);
        viewsWithIds.put(R.id.ll_list_empty, 8);
    }
}
