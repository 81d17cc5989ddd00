/*
 * Binds an integer page mode and an empty-state holder onto a result layout that includes an
 * empty-state widget. Each setter records which input changed as a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes a snapshot of those bits, clears them and updates only the
 * views whose inputs changed. The page mode drives the result text and whether it is shown, and
 * the observable emptyData inside the holder switches between the empty widget and the refresh
 * layout. The included empty binding is invalidated, checked and executed together with this one.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.vm.EmptyStateVariable;

public class CashResultBindingImpl extends CashOutListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count passed to mapBindings: the include says that view slot 2,
        // the empty container, holds a widget_empty layout whose binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"widget_empty"},
            new int[] {4},
            new int[] {R.layout.widget_empty});
        sViewsWithIds = new SparseIntArray();
        // content_rv carries no binding expression, so it is found by id and stored in slot 5,
        // which the constructor hands to the superclass as its RecyclerView.
        sViewsWithIds.put(R.id.content_rv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final android.widget.TextView resultText;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout emptyContainer;
    @androidx.annotation.Nullable
    private final com.valraren.gmc.binding.WidgetEmptyBinding emptyStateBinding;

    public CashResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CashResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings uses for
        // emptyData through updateRegistration(0, ...); slots 5 and 3 become the superclass's
        // RecyclerView and SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapping relied on leaves the view's tag free once the view has
        // been stored in a field.
        this.container.setTag(null);
        this.resultText = (android.widget.TextView) bindings[1];
        this.resultText.setTag(null);
        this.emptyContainer = (android.widget.FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.emptyStateBinding = (com.valraren.gmc.binding.WidgetEmptyBinding) bindings[4];
        setContainedBinding(emptyStateBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last, so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, and it sits in both masks that executeBindings
                // tests (0xa and 0xd), so the next pass recomputes every view; assigning rather
                // than OR-ing discards any other pending bits.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included widget counts as pending here too, because executeBindings
        // runs that binding at the end of each pass.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on numeric variable ids, which are the same numbers passed to
        // notifyPropertyChanged; an unknown id returns false and stores nothing, and a null value
        // for id 18 fails when it is unboxed to int.
        if (18 == variableId) {
            setPageMode((Integer) variable);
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
    public void setPageMode(int PageMode) {
        this.mPageMode = PageMode;
        synchronized(this) {
            // Bit 0x2 marks the page mode; executeBindings reads it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@androidx.annotation.Nullable com.valraren.gmc.vm.EmptyStateVariable EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized(this) {
            // Bit 0x4 marks a new holder and falls inside mask 0xd, so replacing the holder both
            // re-reads emptyData and moves the observable registration to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included widget works with the same lifecycle owner as this
        // binding.
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, holding emptyData; any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(androidx.databinding.ObservableBoolean EmptyData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that an ObservableBoolean reports when set;
            // marking 0x1, which is inside mask 0xd, and returning true lets the base class
            // schedule the rebind.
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
        // Snapshot and clear happen under the same lock the setters use, so bits set by a setter
        // after this point survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field pageMode
        int pageMode = this.mPageMode;
        // field emptyState
        EmptyStateVariable emptyState = this.mEmptyState;
        java.lang.String _boundTextMode0 = null;
        int resultTextVisibleTextModeGoneInt1Int8 = 0;
        androidx.databinding.ObservableBoolean emptyDataGet = null;
        int emptyDataTextViewGONEemptyDataTextViewVISIBLE = 0;
        int emptyDataTextViewVISIBLEEmptyViewVISIBLEEmptyViewGONE = 0;
        boolean emptyDataTextViewGet = false;

        // Runs on a page-mode change or a full invalidation. For example, mode 0 shows the text
        // with the success string, mode 1 hides it, and mode 2 shows it with the failure string.
        if ((dirtyFlags & 0xaL) != 0) {
                if (((dirtyFlags & 0xaL) != 0)) {
                            if (pageMode != 1) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                }
                if (((dirtyFlags & 0xaL) != 0)) {
                            if (pageMode == 0) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                }

                resultTextVisibleTextModeGoneInt1Int8 = (pageMode == 1) ? android.view.View.GONE: android.view.View.VISIBLE;
                _boundTextMode0 = (pageMode == 0) ? resultText.getResources().getString(R.string.text_cash_success) : resultText.getResources().getString(R.string.text_cash_failure);
        }
        // Mask 0xd covers an emptyData change, a new holder, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                    if (emptyState != null) {
                        // read emptyState.emptyData
                        emptyDataGet = emptyState.emptyData;
                    }
                    // Called even when the value is null: it moves the slot-0 listener onto the
                    // current observable or drops it, so changes on a replaced holder no longer
                    // trigger rebinds here.
                    updateRegistration(0, emptyDataGet);

                    // With no holder or no observable the flag stays false, so the empty widget is
                    // hidden and the refresh layout is shown.
                    if (emptyDataGet != null) {
                        // read emptyState.emptyData.get()
                        emptyDataTextViewGet = emptyDataGet.get();
                    }

                if (((dirtyFlags & 0xdL) != 0)) {
                            if (emptyDataTextViewGet) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                }

                // the empty view shows only when there is no data, the list only when there is
                emptyDataTextViewGONEemptyDataTextViewVISIBLE = (emptyDataTextViewGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                emptyDataTextViewVISIBLEEmptyViewVISIBLEEmptyViewGONE = (emptyDataTextViewGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(resultText, _boundTextMode0);
                resultText.setVisibility(resultTextVisibleTextModeGoneInt1Int8);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                            // The root of the included binding is toggled rather than
                            // emptyContainer, so the container itself stays in the layout.
                            emptyStateBinding.getRoot().setVisibility(emptyDataTextViewGONEemptyDataTextViewVISIBLE);
                            refreshLayout.setVisibility(emptyDataTextViewVISIBLEEmptyViewVISIBLEEmptyViewGONE);

        }
        // Runs the included widget's own pending updates in the same pass, after this binding has
        // set its views.
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
