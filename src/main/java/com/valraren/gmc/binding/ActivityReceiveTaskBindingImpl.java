/*
 * Fills ActivityReceiveTaskBinding from an inflated activity_receive_task tree and installs one
 * click listener on seven views: btnConfirm, both tab images, both tab texts, tvEnterEmpty and
 * tvRemark. The constructor maps the tree into 26 slots, passes the cast views to the superclass,
 * clears the binding tags and invalidates everything. setListener stores the listener, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the object lock and
 * then applies the current listener to all seven views together.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class ActivityReceiveTaskBindingImpl extends ActivityReceiveTaskBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Listed slots start at 8 because slots 0 to 7 hold the root and the seven clickable views,
     * which are found through their layout tags.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 8);
        sViewsWithIds.put(R.id.tv_task_name, 9);
        sViewsWithIds.put(R.id.ll_task_time, 10);
        sViewsWithIds.put(R.id.tv_task_time, 11);
        sViewsWithIds.put(R.id.tv_task_time_end, 12);
        sViewsWithIds.put(R.id.tv_task_neverExpires, 13);
        sViewsWithIds.put(R.id.tv_task_people, 14);
        sViewsWithIds.put(R.id.tv_task_times, 15);
        sViewsWithIds.put(R.id.tv_task_rule, 16);
        sViewsWithIds.put(R.id.ll_tab, 17);
        sViewsWithIds.put(R.id.iv_tab1, 18);
        sViewsWithIds.put(R.id.iv_tab2, 19);
        sViewsWithIds.put(R.id.cet_search, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.rv_terminal, 22);
        sViewsWithIds.put(R.id.tv_enter_empty, 23);
        sViewsWithIds.put(R.id.tv_select_num, 24);
        sViewsWithIds.put(R.id.tv_select_Limit, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rlRoot;

    public ActivityReceiveTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 26 must exceed the largest slot, 25 for tv_select_Limit; a smaller size would
        // make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the superclass parameter at that position. For example, slot 5 becomes
        // tvEnterEmpty and slot 23 becomes ivEnterEmpty, so changing either the slot map or the
        // parameter order changes which view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.valraren.gmc.widget.ClearEditText) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags of the seven clickable views and the root once they are
        // captured.
        this.btnConfirm.setTag(null);
        this.ivTab1.setTag(null);
        this.ivTab2.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvEnterEmpty.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTabOne.setTag(null);
        this.tvTabTwo.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Sets bit 0x2 so the first pass installs the listener on all seven views, even if no
        // listener has been set.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-bind to capture bindings properties.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending 0x1 is discarded. 0x2 alone still
                // passes the 0x3 mask, so the listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones starting value, means a binding pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 8, the id setListener reports; any other id returns false.
        // Passing a non-listener object throws ClassCastException.
        if (8 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@androidx.annotation.Nullable android.view.View.OnClickListener Listener) {
        // Written before the dirty bit is set under the lock, so the executeBindings pass that
        // sees the bit reads this value.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks run now; the seven views are updated only when the requested rebind
        // reaches executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setter that runs mid-pass leaves a new
            // bit for a later pass. Example: 0x2 from the constructor ORed with 0x1 from
            // setListener gives 0x3, which this pass handles before resetting to 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        // Either bit applies the same listener to all seven views; a null listener clears their
        // click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(listener);
            this.ivTab1.setOnClickListener(listener);
            this.ivTab2.setOnClickListener(listener);
            this.tvEnterEmpty.setOnClickListener(listener);
            this.tvRemark.setOnClickListener(listener);
            this.tvTabOne.setOnClickListener(listener);
            this.tvTabTwo.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
