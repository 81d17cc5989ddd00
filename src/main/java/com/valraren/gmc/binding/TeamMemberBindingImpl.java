/*
 * Drives a member-list screen from two inputs: a number formatted into memberCount, and an
 * EmptyStateVariable whose ObservableBoolean emptyData switches between the SmartRefreshLayout and
 * an included widget_empty layout. The setters record dirty bits and request a rebind. Changes
 * inside emptyData arrive through onFieldChange, because executeBindings registers a listener on
 * it in slot 0. executeBindings sets text and visibility only for the bits that changed, then runs
 * the included binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner are
 * forwarded to the included binding so the two stay in step.
 */
package com.valraren.gmc.binding;

import android.view.View;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;

public class TeamMemberBindingImpl extends TeamMemberBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 matches the array size given to mapBindings. The include entry places widget_empty
        // inside the view at slot 2 and stores its binding at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, new String[]{"widget_empty"},
            new int[]{4},
            new int[]{com.valraren.gmc.R.layout.widget_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by id. Slots 0 to 3 are the root, memberCount, the empty-state
        // FrameLayout and refreshLayout, which are found by layout tag.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.content_rv, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout emptyStateContainer;
    @androidx.annotation.Nullable
    private final WidgetEmptyBinding includedEmpty;

    public TeamMemberBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent _bindingComponent, @androidx.annotation.NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }
    private TeamMemberBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // There is 1 observable slot. Index 0 holds emptyState.emptyData once executeBindings
        // registers it.
        super(_bindingComponent, _root, 1
            , (androidx.recyclerview.widget.RecyclerView) _bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) _bindings[3]
            , (com.calvemex.widget.view.CommonTitleBar) _bindings[5]
            , (android.widget.TextView) _bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.emptyStateContainer = (android.widget.FrameLayout) _bindings[2];
        this.emptyStateContainer.setTag(null);
        this.includedEmpty = (WidgetEmptyBinding) _bindings[4];
        // Links the included binding to this one so it is treated as part of this binding.
        setContainedBinding(this.includedEmpty);

        this.refreshLayout.setTag(null);
        this.memberCount.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks in executeBindings, 0xa and 0xd, include
                // it.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so its views rebind in the same pass through
        // executeBindingsOn.
        this.includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            // Unboxes an Integer. A null throws NullPointerException.
            setPosition((int) variable);
        }
        else if (23 == variableId) {
            setEmptyState((com.valraren.gmc.vm.EmptyStateVariable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@androidx.annotation.Nullable EmptyStateVariable emptyState) {
        this.emptyState = emptyState;
        synchronized(this) {
            // 0x4 marks a new holder object. executeBindings will re-read its emptyData and move
            // the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner.
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the emptyData ObservableBoolean registered in executeBindings.
            case 0 :
                return onChangeEmptyData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(androidx.databinding.ObservableBoolean EmptyData, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when it is set. Bit 0x1 makes
        // executeBindings read it again, and returning true tells the base class the change
        // matters.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;
        com.valraren.gmc.vm.EmptyStateVariable emptyState = this.emptyState;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyStateEmptyDataGet0 = 0;
        java.lang.String memberCountResourcesGetStringRTextMemberCountPosition4 = null;
        boolean emptyStateEmptyDataGet = false;
        int emptyStateEmptyDataIsTrueEmptyVisibleVisible = 0;
        androidx.databinding.ObservableBoolean emptyStateEmptyData = null;

        // 0xa is position (0x2) or full rebind (0x8). For example, setPosition(12) sets 0x2, and
        // 0x2 & 0xa is nonzero, so the text becomes R.string.text_member_count formatted with 12.
        // Since 0x2 & 0xd is 0, visibility is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            memberCountResourcesGetStringRTextMemberCountPosition4 = memberCount.getResources().getString(R.string.text_member_count, position);
        }
        // 0xd covers emptyData changed (0x1), emptyState replaced (0x4) and full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



            // A null emptyState leaves emptyStateEmptyData null, which reads as not empty.
            if (emptyState != null) {
                // read emptyState.emptyData
                emptyStateEmptyData = emptyState.emptyData;
            }
            // Runs whenever emptyState or emptyData changed, so the listener sits on the current
            // observable, and a null clears the slot. Without it, later set() calls on emptyData
            // would not trigger a rebind.
            updateRegistration(0, emptyStateEmptyData);


            if (emptyStateEmptyData != null) {
                // read emptyState.emptyData.get()
                emptyStateEmptyDataGet = emptyStateEmptyData.get();
            }
        if((dirtyFlags & 0xdL) != 0) {
            if(emptyStateEmptyDataGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // read emptyState.emptyData.get() ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxEmptyStateEmptyDataGet0 = ((emptyStateEmptyDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read emptyState.emptyData.get() ? View.VISIBLE : View.GONE
        emptyStateEmptyDataIsTrueEmptyVisibleVisible = ((emptyStateEmptyDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Exactly one of the two views is VISIBLE. If emptyData is true, the included empty view
        // shows and refreshLayout is GONE. If it is false, or emptyState or emptyData is null, the
        // reverse holds.
        if ((dirtyFlags & 0xdL) != 0) {
            this.includedEmpty.getRoot().setVisibility(emptyStateEmptyDataIsTrueEmptyVisibleVisible);
            this.refreshLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateEmptyDataGet0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCount, memberCountResourcesGetStringRTextMemberCountPosition4);
        }
        // Runs last, so the included widget_empty binding applies its own pending changes after
        // this binding's updates.
        executeBindingsOn(includedEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState.emptyData
        flag 1 (0x2L): position
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): emptyState.emptyData.get() is false
        flag 5 (0x20L), flag 7 (0x80L): emptyState.emptyData.get() is true
    flag mapping end*/
}
