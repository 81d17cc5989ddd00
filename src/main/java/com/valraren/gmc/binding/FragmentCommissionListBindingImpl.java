/*
 * Binds an amount, a type and an empty-state holder onto the commission list layout, which
 * includes an empty-state widget. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes a snapshot of those bits and updates three independent groups: the
 * bottom container's visibility from the type, the formatted amount, and the switch between the
 * empty widget and the refresh layout driven by the observable emptyData. The included binding is
 * invalidated, checked and executed together with this one.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingAdapters;
import com.valraren.gmc.vm.EmptyStateVariable;

public class FragmentCommissionListBindingImpl extends FragmentCommissionListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings; view slot 2's neighbour, slot 3, is
        // the empty container, and its widget_empty binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3,
            new String[] {"widget_empty"},
            new int[] {5},
            new int[] {R.layout.widget_empty});
        // The tip text, the price description and the RecyclerView carry no expressions and are
        // found by id, filling slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.tv_price_desc, 7);
        sViewsWithIds.put(R.id.content_rv, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout topContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bottomContainer;
    @androidx.annotation.NonNull
    private final android.widget.TextView amountText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout emptyContainer;
    @androidx.annotation.Nullable
    private final com.valraren.gmc.binding.WidgetEmptyBinding emptyStateBinding;

    public FragmentCommissionListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for emptyData. The superclass receives the list from
        // slot 8, the refresh layout from slot 4, the price description from slot 7 and the tip
        // text from slot 6.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.topContainer = (android.widget.LinearLayout) bindings[0];
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.emptyContainer = (android.widget.FrameLayout) bindings[3];
        this.emptyContainer.setTag(null);
        this.emptyStateBinding = (com.valraren.gmc.binding.WidgetEmptyBinding) bindings[5];
        // Registers the included widget as a child of this binding.
        setContainedBinding(emptyStateBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and appears in all three masks (0x14, 0x19 and
                // 0x12), so every group of views is rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget counts as pending here too, since it is executed at
        // the end of each pass.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 unboxes to float, so a null value fails there, as it does for id 4; id 23 sets the
        // holder, the same id the cash result binding uses for its empty state; unknown ids return
        // false.
        if (25 == variableId) {
            setAmount((float) variable);
        }
        else if (4 == variableId) {
            setType((Integer) variable);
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
    public void setAmount(float Amount) {
        this.amount = Amount;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so a new amount reformats the amount text and
            // nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.type = Type;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, which recomputes the bottom container's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@androidx.annotation.Nullable com.valraren.gmc.vm.EmptyStateVariable EmptyState) {
        this.emptyState = EmptyState;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so a new holder re-reads emptyData and moves the
            // observable registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included widget works with the same lifecycle owner.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which holds emptyData, exists; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(androidx.databinding.ObservableBoolean EmptyData, int fieldId) {
        switch (fieldId) {
            // A whole-object change, field id 0, sets bit 0x1 inside mask 0x19 and returns true so
            // that a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the setters' lock, so bits set during this pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field amount
        float amount = this.amount;
        // field type
        int type = this.type;
        // field emptyState
        EmptyStateVariable emptyState = this.emptyState;
        int bottomContainerVisibility = 0;
        int emptyDataTextViewGONEemptyDataTextViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean emptyDataGet = null;
        int emptyDataTextViewVISIBLEEmptyViewVISIBLEEmptyViewGONE = 0;
        boolean emptyDataTextViewGet = false;

        // For example, type 2 hides the bottom container, while types 0, 1 or 3 show it.
        if ((dirtyFlags & 0x14L) != 0) {
                if (((dirtyFlags & 0x14L) != 0)) {
                            if (type == 2) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                }

                bottomContainerVisibility = (type == 2) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    if (emptyState != null) {
                        // read emptyState.emptyData
                        emptyDataGet = emptyState.emptyData;
                    }
                    // Called even with null: this moves the slot-0 listener to the current
                    // observable or drops it, so a replaced holder stops triggering rebinds.
                    updateRegistration(0, emptyDataGet);

                    // With no holder or no observable the flag stays false, so the empty widget is
                    // hidden and the refresh layout is shown.
                    if (emptyDataGet != null) {
                        // read emptyState.emptyData.get()
                        emptyDataTextViewGet = emptyDataGet.get();
                    }

                if (((dirtyFlags & 0x19L) != 0)) {
                            if (emptyDataTextViewGet) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                }

                // the empty view shows only when there is no data, the list only when there is
                emptyDataTextViewGONEemptyDataTextViewVISIBLE = (emptyDataTextViewGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                emptyDataTextViewVISIBLEEmptyViewVISIBLEEmptyViewGONE = (emptyDataTextViewGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
                bottomContainer.setVisibility(bottomContainerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                     // The amount goes through BindingAdapters.bindPrice with sp_14 for both
                     // dimension arguments and a null string.
                     BindingAdapters.bindPrice(amountText, amount, amountText.getResources().getDimension(R.dimen.sp_14),amountText.getResources().getDimension(R.dimen.sp_14),(String) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                            // The root of the included binding is toggled rather than
                            // emptyContainer, so the container itself stays in the layout.
                            emptyStateBinding.getRoot().setVisibility(emptyDataTextViewGONEemptyDataTextViewVISIBLE);
                            refreshLayout.setVisibility(emptyDataTextViewVISIBLEEmptyViewVISIBLEEmptyViewGONE);

        }
        // Runs the included widget's pending updates after this binding's own views are set.
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
