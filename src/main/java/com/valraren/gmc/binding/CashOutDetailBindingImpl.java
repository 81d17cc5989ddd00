/*
 * Fills the cash-out detail screen from a CashOutDetailResponse, attaches a click handler to the
 * withdraw button, and switches between an included empty-state layout and the refresh list based
 * on an ObservableBoolean held by EmptyStateVariable. Setters record a dirty bit (0x2 click
 * handler, 0x4 detail, 0x8 empty-state variable, 0x1 empty flag changed, 0x10 invalidate all) and
 * request a rebind. executeBindings copies and clears those bits, then updates only the view
 * groups whose masks match. The included WidgetEmptyBinding follows this binding for invalidation,
 * pending checks, lifecycle owner and execution.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CashOutDetailBindingImpl extends CashOutDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized for all 28 binding slots; the widget_empty include sits inside
        // the view at slot 10 (the FrameLayout) and its binding is placed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(10, new String[]{"widget_empty"}, new int[]{15}, new int[]{R.layout.widget_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 27 are views reached only by id; slot 0 is the root, 1 to 14 are the views
        // that receive bound values, and 15 is the include.
        sViewsWithIds.put(R.id.title_bar, 16);
        sViewsWithIds.put(R.id.rl_status, 17);
        sViewsWithIds.put(R.id.iv_status, 18);
        sViewsWithIds.put(R.id.tv_cash_sn_name, 19);
        sViewsWithIds.put(R.id.tv_cash_date_name, 20);
        sViewsWithIds.put(R.id.view_order_line, 21);
        sViewsWithIds.put(R.id.tv_cash_amount_name, 22);
        sViewsWithIds.put(R.id.tv_tax_amount_name, 23);
        sViewsWithIds.put(R.id.tv_due_amount_name, 24);
        sViewsWithIds.put(R.id.tv_goods, 25);
        sViewsWithIds.put(R.id.content_rv, 26);
        sViewsWithIds.put(R.id.tv_total_amount_title, 27);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;
    @NonNull
    private final RelativeLayout statusLayout;
    @NonNull
    private final TextView amountText2;
    @NonNull
    private final TextView statusText3;

    @NonNull
    private final LinearLayout detailLayout;
    @NonNull
    private final TextView descText;

    // included empty-state layout
    @Nullable
    private final WidgetEmptyBinding emptyState;

    // one bit per variable or observed field awaiting rebinding
    private long mDirtyFlags = -1L;

    public CashOutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 matches the highest slot index 27 plus one; a smaller count would leave later slots
        // unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CashOutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the emptyData ObservableBoolean, registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (Button) bindings[14]
                , (RecyclerView) bindings[26]
                , (ImageView) bindings[18]
                , (SmartRefreshLayout) bindings[11]
                , (RelativeLayout) bindings[17]
                , (CommonTitleBar) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[9]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[23]
                , (TextView) bindings[27]
                , (View) bindings[21]
        );
        this.amountText.setTag(null);
        this.amountText2 = (TextView) bindings[13];
        this.amountText2.setTag(null);
        this.arrivalText.setTag(null);
        this.bankNameText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.detailLayout = (LinearLayout) bindings[3];
        this.detailLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[10];
        this.emptyContainer.setTag(null);
        this.orderNoText.setTag(null);
        this.refreshLayout.setTag(null);
        this.remarkText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[12];
        this.statusLayout.setTag(null);
        this.statusText.setTag(null);
        this.statusText3 = (TextView) bindings[2];
        this.statusText3.setTag(null);
        this.withdrawButton.setTag(null);
        // Slot 15 holds the include's binding; setContainedBinding makes it a child so its rebinds
        // are run through this binding.
        emptyState = (WidgetEmptyBinding) bindings[15];
        setContainedBinding(emptyState);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone stands for everything; each mask in executeBindings (0x14, 0x19, 0x12)
            // contains 0x10, so all three view groups are rebound.
            mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its views are redrawn in the same pass.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the include counts.
        if(emptyState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 8, 27 and 23 match the ones each setter passes to notifyPropertyChanged; any
        // other id returns false so callers can tell the variable is not on this layout.
        if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (27 == variableId) {
            setCashOutDetail((com.valraren.gmc.net.response.CashOutDetailResponse) variable);
        } else if (23 == variableId) {
            setEmptyState((com.valraren.gmc.vm.EmptyStateVariable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x2 only reaches the mask 0x12, so only the withdraw button's listener is
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCashOutDetail(@Nullable com.valraren.gmc.net.response.CashOutDetailResponse CashOutDetail) {
        this.mCashOutDetail = CashOutDetail;
        synchronized (this) {
            // Bit 0x4 selects the detail group (mask 0x14) and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setEmptyState(@Nullable com.valraren.gmc.vm.EmptyStateVariable EmptyState) {
        this.mEmptyState = EmptyState;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read emptyData from the new variable and re-register
            // the observer (mask 0x19).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner so both bindings observe under one lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the emptyData observable registered in executeBindings; no
                // other index is registered.
                return onChangeEmptyData((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(ObservableBoolean EmptyData, int fieldId) {
        // fieldId 0 means the whole observable changed; only then is 0x1 set, and returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashOutDetailCoDesc = null;
        // Fields are read after the flags are cleared; a setter racing with this pass sets its bit
        // again, so its value is applied on the next pass.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        int cashOutDetailCoStatus = 0;
        java.lang.String cashOutDetailCoStatusContent = null;
        float cashOutDetailTaxAmount = 0f;
        java.lang.String cashOutDetailCoStatusDesc = null;
        long cashOutDetailCreateTime = 0L;
        java.lang.String cashOutDetailCoNo = null;
        com.valraren.gmc.net.response.CashOutDetailResponse cashOutDetail = mCashOutDetail;
        float cashOutDetailDueAmount = 0f;
        float cashOutDetailAmount = 0f;
        int cashOutStatusVisibility = 0;
        boolean emptyStateEmptyData = false;
        com.valraren.gmc.vm.EmptyStateVariable emptyStateVariable = mEmptyState;
        ObservableBoolean emptyStateEmptyData1 = null;
        int emptyStateEmptyDataIsEmptyViewVisibility = 0;
        int emptyStateEmptyDataIsNotEmptyViewVisibility = 0;

        // Example: after only setCashOutDetail, dirtyFlags is 0x4; 0x4 & 0x14 is nonzero so this
        // block runs, while 0x4 & 0x19 and 0x4 & 0x12 are zero, so the empty-state and
        // click-listener groups are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null response keeps the defaults: null strings, zero amounts and time, status 0.
            if (cashOutDetail != null) {
                cashOutDetailCoDesc = cashOutDetail.coDesc;
                cashOutDetailCoStatus = cashOutDetail.coStatus;
                cashOutDetailCoStatusContent = cashOutDetail.coStatusContent;
                cashOutDetailTaxAmount = cashOutDetail.taxAmount;
                cashOutDetailCoStatusDesc = cashOutDetail.coStatusDesc;
                cashOutDetailCreateTime = cashOutDetail.createTime;
                cashOutDetailCoNo = cashOutDetail.coNo;
                cashOutDetailDueAmount = cashOutDetail.dueAmount;
                cashOutDetailAmount = cashOutDetail.amount;
            }


            boolean cashOutStatusInt2 = false;
            // Only coStatus 2 shows the status and detail layouts; any other value, including the
            // default 0 from a null response, hides both with GONE.
            cashOutStatusInt2 = (cashOutDetailCoStatus) == (2);

            if((dirtyFlags & 0x14L) != 0) {
                if(cashOutStatusInt2) {
                        // Bits 0x20 and 0x40 record which branch was taken; nothing later in this
                        // pass reads them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            cashOutStatusVisibility = cashOutStatusInt2? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {

            if (emptyStateVariable != null) {
                emptyStateEmptyData1 = emptyStateVariable.emptyData;
            }
            // Registering at index 0 replaces whatever observable was watched before; passing null
            // stops watching.
            updateRegistration(0, emptyStateEmptyData1);


            if((dirtyFlags & 0x19L)!= 0) {
                if (emptyStateEmptyData1 != null) {
                    // With no variable or no observable, emptyData stays false, so the list is
                    // shown and the empty view hidden.
                    emptyStateEmptyData = emptyStateEmptyData1.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(emptyStateEmptyData) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // The two visibilities are always opposite: true shows the empty layout and
                    // hides refreshLayout, false does the reverse.
                    emptyStateEmptyDataIsEmptyViewVisibility = emptyStateEmptyData? android.view.View.VISIBLE : android.view.View.GONE;
                    emptyStateEmptyDataIsNotEmptyViewVisibility = emptyStateEmptyData? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }


        if ((dirtyFlags & 0x12L) != 0) {

            // Only the withdraw button gets the handler; a null handler clears its listener.
            this.withdrawButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyState.getRoot().setVisibility(emptyStateEmptyDataIsEmptyViewVisibility);
            this.refreshLayout.setVisibility(emptyStateEmptyDataIsNotEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.statusLayout.setVisibility(cashOutStatusVisibility);
            // amountText2 shows the amount, passing the sp_20 and sp_12 dimension values to
            // bindPrice.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.amountText2, cashOutDetailAmount, this.amountText2.getResources().getDimension(R.dimen.sp_20), this.amountText2.getResources().getDimension(R.dimen.sp_12),  (java.lang.String) null);
            TextViewBindingAdapter.setText(this.statusText3, cashOutDetailCoStatusContent);
            this.detailLayout.setVisibility(cashOutStatusVisibility);
            TextViewBindingAdapter.setText(this.descText, cashOutDetailCoDesc);

            // The views do not carry what their names suggest: statusText gets the amount,
            // amountText the create time, bankNameText the order number coNo, orderNoText the due
            // amount, remarkText the status description and arrivalText the tax amount; these four
            // price calls pass sp_13 twice.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.statusText, cashOutDetailAmount, this.statusText.getResources().getDimension(R.dimen.sp_13), this.statusText.getResources().getDimension(R.dimen.sp_13),  (java.lang.String) null);
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.amountText, cashOutDetailCreateTime,  (java.lang.String) null,  0);
            TextViewBindingAdapter.setText(this.bankNameText, cashOutDetailCoNo);
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.orderNoText, cashOutDetailDueAmount, this.orderNoText.getResources().getDimension(R.dimen.sp_13), this.orderNoText.getResources().getDimension(R.dimen.sp_13),  (java.lang.String) null);
            TextViewBindingAdapter.setText(this.remarkText, cashOutDetailCoStatusDesc);
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.arrivalText, cashOutDetailTaxAmount, this.arrivalText.getResources().getDimension(R.dimen.sp_13), this.arrivalText.getResources().getDimension(R.dimen.sp_13),  (java.lang.String) null);
        }
        // Runs the include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(this.emptyState);
    }
}
