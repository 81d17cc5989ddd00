/*
 * Shows a cash-out confirmation: the bank card number and four amounts from a CashConfirmResponse,
 * plus a listener on the confirm button. Setters store a value, OR in a dirty bit (0x1 for the
 * listener, 0x2 for the response) and request a rebind. executeBindings takes and clears the bits
 * under the lock and reads the response fields once. It then applies the listener under mask 0x5
 * and the text under mask 0x6. invalidateAll sets 0x4, which both masks include, so the first pass
 * fills everything.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class CashConfirmBindingImpl extends CashConfirmActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to slots 7 to 13 of the array
        // mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_amount_name, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.tv_total_amount_name, 10);
        sViewsWithIds.put(R.id.tv_tax_amount_name, 11);
        sViewsWithIds.put(R.id.view_line_s, 12);
        sViewsWithIds.put(R.id.tv_due_amount_name, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-5 TextView has no public field; executeBindings writes the bank card number into
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public CashConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CashConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the amount values and slot 6 is the confirm button; the name labels,
        // title bar and dividers come from the id map.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.amountValue.setTag(null);
        this.dueAmountValue.setTag(null);
        this.taxAmountValue.setTag(null);
        this.totalAmountValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so both apply blocks run on the next
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 selects the click handler and 21 the response; other ids return false.
        if (8 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setCashConfirm((com.valraren.gmc.net.response.CashConfirmResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 alone runs only the listener block, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCashConfirm(@Nullable com.valraren.gmc.net.response.CashConfirmResponse CashConfirm) {
        this.mCashConfirm = CashConfirm;
        synchronized(this) {
            // 0x2 alone runs only the text block, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        com.valraren.gmc.net.response.CashConfirmResponse cashConfirm = mCashConfirm;
        java.lang.String cashConfirmBankCardNo = null;
        // These defaults hold when cashConfirm is null: every amount is passed on as 0 and the
        // card number text as null.
        float cashConfirmAmounts = 0;
        float cashConfirmDueAmount = 0;
        float cashConfirmTaxAmount = 0;
        float cashConfirmTotalAmount = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                if (cashConfirm != null) {
                    // read cashConfirm.dueAmount
                    cashConfirmDueAmount = cashConfirm.dueAmount;
                    // read cashConfirm.amount
                    cashConfirmAmounts = cashConfirm.amount;
                    // read cashConfirm.taxAmount
                    cashConfirmTaxAmount = cashConfirm.taxAmount;
                    // read cashConfirm.bankCardNo
                    cashConfirmBankCardNo = cashConfirm.bankCardNo;
                    // read cashConfirm.totalAmount
                    cashConfirmTotalAmount = cashConfirm.totalAmount;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null handler removes the button's listener.
            this.confirmButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The response's amount field arrives as cashConfirmAmounts. Each amount goes to
            // TextBindingAdapter.setAmount with two sizes taken from dimension resources,
            // converted to pixels by getDimension, and a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cashConfirmBankCardNo);
            com.valraren.gmc.adapter.TextBindingAdapter.setAmount(this.amountValue, cashConfirmAmounts, this.amountValue.getResources().getDimension(R.dimen.sp_14), this.amountValue.getResources().getDimension(R.dimen.sp_14), (java.lang.String) null);
            // Only the due amount passes sp_20 as its first size; the other three pass sp_14
            // twice.
            com.valraren.gmc.adapter.TextBindingAdapter.setAmount(this.dueAmountValue, cashConfirmDueAmount, this.dueAmountValue.getResources().getDimension(R.dimen.sp_20), this.dueAmountValue.getResources().getDimension(R.dimen.sp_14), (java.lang.String) null);
            com.valraren.gmc.adapter.TextBindingAdapter.setAmount(this.taxAmountValue, cashConfirmTaxAmount, this.taxAmountValue.getResources().getDimension(R.dimen.sp_14), this.taxAmountValue.getResources().getDimension(R.dimen.sp_14), (java.lang.String) null);
            com.valraren.gmc.adapter.TextBindingAdapter.setAmount(this.totalAmountValue, cashConfirmTotalAmount, this.totalAmountValue.getResources().getDimension(R.dimen.sp_14), this.totalAmountValue.getResources().getDimension(R.dimen.sp_14), (java.lang.String) null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): cashConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
