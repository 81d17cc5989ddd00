/*
 * Keeps the tab bar and pager of activity_main in step with currentPage and hands the radio
 * group's checked changes to the bound listener. Each setter records a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and applies only the
 * affected updates. There are no observables, so changes come only through the two setters or
 * invalidateAll.
 */
package com.valraren.gmc.binding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits of the variables that still have to be bound
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 0 means no observable slots, which is why onFieldChange always returns
     * false.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (com.valraren.gmc.widget.CustomScrollViewPager) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.radioGroup.setTag(null);
        this.viewPager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tab1Button.setTag(null);
        this.tab0Button.setTag(null);
        this.tab3Button.setTag(null);
        this.tab2Button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and is part of both masks: 0x5 for the page and
                // 0x6 for the listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // The (int) cast unboxes, so the value must be a non-null Integer; null throws
            // NullPointerException.
            setCurrentPage((int) variable);
        }
        else if (2 == variableId) {
            setOnCheckedChangeListener((android.widget.RadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        synchronized(this) {
            // Bit 0x1 reapplies the pager position and all four checked states.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChangeListener(@androidx.annotation.Nullable android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = this.currentPage;
        android.widget.RadioGroup.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        boolean tab1Checked = false;
        boolean tab2Checked = false;
        boolean tab0Checked = false;
        boolean tab3Checked = false;

        // For example, currentPage 2 gives tab2Checked true and the other three false; 5 leaves
        // all four false, while setCurrentItem still receives 5.
        if ((dirtyFlags & 0x5L) != 0) {
                    tab1Checked = (currentPage == 1);
                    tab2Checked = (currentPage == 2);
                    tab0Checked = (currentPage == 0);
                    tab3Checked = (currentPage == 3);
        }
        // The listener is attached before the buttons are checked below, so checked changes made
        // by this pass can reach the new listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewPager.setCurrentItem(currentPage);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tab1Button, tab1Checked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tab0Button, tab0Checked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tab3Button, tab3Checked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tab2Button, tab2Checked);
        }
    }
}
