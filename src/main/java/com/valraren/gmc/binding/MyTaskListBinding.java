/*
 * Drives a task list screen: a ViewPager's current page and a total-count text, with the view
 * fields and variable storage inherited from MyTaskBinding. Four variables can arrive through
 * setVariable. The tab index sets bit 0x1 and the page index sets 0x4, and each requests a rebind.
 * The checked-change listener and the team response are only stored. invalidateAll sets 0x10, and
 * executeBindings tests the masks 0x11 and 0x14 to decide whether to move the pager, refresh the
 * text, or both.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.net.response.MyTeamResponse;
import com.valraren.gmc.widget.CustomScrollViewPager;

public class MyTaskListBinding extends MyTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title bar, tab layout and content pager are found by id, in slots 3 to 5. Slots 0
     * to 2 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.contentVP, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Six slots: 0 to 2 found by tag, the root among them, and 3 to 5 found by id.
     */
    public MyTaskListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must follow the MyTaskBinding constructor's parameters. Slot 1 is a plain
     * ViewPager and slot 5 is the CustomScrollViewPager.
     */
    private MyTaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (CustomScrollViewPager) bindings[5]
            , (XTabLayout) bindings[4]
            , (CommonTitleBar) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the tag-located views have their tags cleared; setRootTag then makes this binding
        // findable from the root.
        this.viewPager.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks, 0x11 and 0x14, so the first bind sets the pager
                // item and also writes the total text.
                mDirtyFlags = 0x10L;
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
        if (5 == variableId) {
            setTabIndex((int) variable);
        }
        else if (2 == variableId) {
            setCheckedChangeListener((RadioGroup.OnCheckedChangeListener) variable);
        }
        else if (10 == variableId) {
            setPageIndex((int) variable);
        }
        else if (20 == variableId) {
            setTeamResponse((MyTeamResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(int TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(@Nullable RadioGroup.OnCheckedChangeListener CheckedChangeListener) {
        this.mCheckedChangeListener = CheckedChangeListener;
    }
    @Override
    public void setPageIndex(int PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTeamResponse(@Nullable MyTeamResponse TeamResponse) {
        this.mTeamResponse = TeamResponse;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int TabIndex = mTabIndex;
        int PageIndex = mPageIndex;
        java.lang.String totalTaskText = null;

        if ((dirtyFlags & 0x14L) != 0) {
                // formats text_total_task with the page index
                totalTaskText = totalText.getResources().getString(R.string.text_total_task, PageIndex);
        }

        // Runs on bit 0x1 or on a full refresh, so the first bind also applies whatever tab index
        // the field holds at that moment.
        if ((dirtyFlags & 0x11L) != 0) {
            this.viewPager.setCurrentItem(TabIndex);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, totalTaskText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
