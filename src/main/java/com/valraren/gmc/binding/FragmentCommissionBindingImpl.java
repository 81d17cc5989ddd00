/*
 * Fills fragment_commission from a commission response and a click listener, using the same
 * dirty-bit scheme as the other bindings. The two setters and invalidateAll set bits.
 * executeBindings reads the response fields once, works out the visibilities and a
 * withdraw-enabled flag, and then writes only the groups of views whose bits are set. The withdraw
 * button ends up enabled only when the bank account id is non-zero and the minimum cash amount
 * does not exceed the remaining amount. The listener has its own bit, so replacing it reattaches
 * it to four views without redoing the data-driven updates.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingAdapters;
import com.valraren.gmc.net.response.CommissionFindResponse;

public class FragmentCommissionBindingImpl extends FragmentCommissionBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 9 are the tagged views that carry expressions; these four views are found by
        // id and stored in slots 10 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_commission, 10);
        sViewsWithIds.put(R.id.tv_remain_title, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.contentVP, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCommissionBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The fourteen slots cover the ten tagged views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are ever registered. Note that the
        // rateText parameter receives slot 11, the view with id tv_remain_title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.androidkun.xtablayout.XTabLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Each tagged view has its mapping tag cleared once it is stored in a field.
        this.withdrawButton.setTag(null);
        this.bankLayout.setTag(null);
        this.extractLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addBankText.setTag(null);
        this.manageText.setTag(null);
        this.extractingAmountText.setTag(null);
        this.remainAmountText.setTag(null);
        this.notEnoughText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, present in both masks 0x6 and 0x5, so the next
                // pass rewrites every view and listener.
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
        // Id 8 sets the listener and id 15 sets the response; any other id returns false and
        // leaves everything unchanged.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setData((com.valraren.gmc.net.response.CommissionFindResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x5, so a new listener reattaches handlers without
            // touching the data-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable CommissionFindResponse Data) {
        this.commission = Data;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x6, which recomputes all the data-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so this always returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field clickListener
        View.OnClickListener clickListener = this.clickListener;
        // field data
        CommissionFindResponse commission = this.commission;
        // These zero defaults apply when the response is null: bank account id 0 then disables
        // withdrawal, and the extract layout and the tip stay hidden.
        float commissionRemianAmount = 0f;
        float commissionExtractingAmount = 0f;
        int commissionMinCashAmount = 0;
        java.lang.String _boundTextMode0 = null;
        boolean commissionBankAccountId0 = false;
        int extractLayoutVisibility = 0;
        int addBankTextVisibility = 0;
        int notEnoughTextVisibility = 0;
        int bankLayoutVisibility = 0;
        boolean withdrawDisabled = false;
        boolean withdrawEnabled = false;

        // Runs when the response changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean commissionShowTip = false;
                int commissionBankAccountId = 0;
                boolean commissionExtractingAmountGt00 = false;

                if (commission != null) {
                    // read commission.extractingAmount
                    commissionExtractingAmount = commission.extractingAmount;
                    // read commission.showTip
                    commissionShowTip = commission.showTip;
                    // read commission.remianAmount
                    commissionRemianAmount = commission.remianAmount;
                    // read commission.minCashAmount
                    commissionMinCashAmount = commission.minCashAmount;
                    // read commission.bankAccountId
                    commissionBankAccountId = commission.bankAccountId;
                }

                if (((dirtyFlags & 0x6L) != 0)) {
                            if (commissionShowTip) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                }

                // The comparison is strict, so an extracting amount of exactly 0 hides the extract
                // layout.
                commissionExtractingAmountGt00 = (commissionExtractingAmount > 0F);
                notEnoughTextVisibility = (commissionShowTip) ? android.view.View.VISIBLE : android.view.View.GONE;
                // The text is formatted with the minimum cash amount as its argument even when the
                // tip is hidden, so it is ready if showTip turns true later.
                _boundTextMode0 = notEnoughText.getResources().getString(R.string.text_not_enough, commissionMinCashAmount);
                // An account id of 0 is treated as having no bank account.
                commissionBankAccountId0 = (commissionBankAccountId == 0);

                if (((dirtyFlags & 0x6L) != 0)) {
                            if (commissionExtractingAmountGt00) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                }
                if (((dirtyFlags & 0x6L) != 0)) {
                            if (commissionBankAccountId0) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    // Bit 0x8 is set only here, when the account id is non-zero,
                                    // and the minimum-amount check after this block reads it.
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000L;
                            }
                }

                extractLayoutVisibility = (commissionExtractingAmountGt00) ? android.view.View.VISIBLE : android.view.View.GONE;
                // With id 0 the bank layout is shown and the add-bank text is hidden; a non-zero
                // id reverses both.
                addBankTextVisibility = (commissionBankAccountId0) ? android.view.View.GONE : android.view.View.VISIBLE;
                bankLayoutVisibility = (commissionBankAccountId0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // withdrawing stays disabled without a bank account or below the minimum amount
        if ((dirtyFlags & 0x8L) != 0 && commissionMinCashAmount > commissionRemianAmount) {
            withdrawDisabled = true;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // An account id of 0 disables withdrawal whatever the amounts are.
                if (commissionBankAccountId0) {
                    withdrawDisabled = true;
                }
                if (((dirtyFlags & 0x6L) != 0)) {
                            if (withdrawDisabled) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                }
                // Worked case: id 7, minimum 50 and remaining 80 set 0x8, 50 > 80 is false, and
                // the id is non-zero, so the button is enabled.
                withdrawEnabled = !withdrawDisabled;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                withdrawButton.setEnabled(withdrawEnabled);
                bankLayout.setVisibility(bankLayoutVisibility);
                extractLayout.setVisibility(extractLayoutVisibility);
                addBankText.setVisibility(addBankTextVisibility);
                // Both amounts go through BindingAdapters.bindPrice with two text-size dimensions
                // and a null string: sp_12 twice for the extracting amount, and sp_30 then sp_20
                // for the remaining amount.
                BindingAdapters.bindPrice(extractingAmountText, commissionExtractingAmount, extractingAmountText.getResources().getDimension(R.dimen.sp_12), extractingAmountText.getResources().getDimension(R.dimen.sp_12), (String) null);
                BindingAdapters.bindPrice(remainAmountText, commissionRemianAmount, remainAmountText.getResources().getDimension(R.dimen.sp_30), remainAmountText.getResources().getDimension(R.dimen.sp_20), (String) null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(notEnoughText, _boundTextMode0);
                notEnoughText.setVisibility(notEnoughTextVisibility);
                // The divider reuses the add-bank visibility, so the two always appear and
                // disappear together.
                divider.setVisibility(addBankTextVisibility);
        }
        // Mask 0x5 covers a new listener or a full invalidation; a data change alone does not
        // reattach the handlers.
        if ((dirtyFlags & 0x5L) != 0) {
              withdrawButton.setOnClickListener(clickListener);
                bankLayout.setOnClickListener(clickListener);
                addBankText.setOnClickListener(clickListener);
                manageText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
