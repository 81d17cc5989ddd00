/*
 * Binds a BankCardResponse and a click listener onto a bank-card form under a ConstraintLayout,
 * switching the title, hint, button text and the old-card views between adding a card and
 * replacing one. Each setter stores its value, ORs a bit into mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits under the object lock and writes only to the
 * views whose inputs changed. The constructor must run mapBindings before anything else, so the 17
 * view slots exist before the superclass fields are filled and invalidateAll schedules the first
 * full pass.
 */
package com.valraren.gmc.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class BankCardBindingImpl extends BankCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the array that mapBindings fills, here slots 10 to
        // 16; slots 0 to 9 are not listed in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_edit, 10);
        sViewsWithIds.put(R.id.view_line_1, 11);
        sViewsWithIds.put(R.id.view_line_hint, 12);
        sViewsWithIds.put(R.id.view_line_3, 13);
        sViewsWithIds.put(R.id.tv_bank_card_phone, 14);
        sViewsWithIds.put(R.id.cet_bank_card_phone, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 17 as the slot count, one more than the highest index used (16), so every cast in
        // the private constructor finds its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to BankCardBinding's constructor in its parameter order with 0 local
        // observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.valraren.gmc.widget.ClearEditText) bindings[8]
            , (com.valraren.gmc.widget.ClearEditText) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Resets the plain tag of each view that executeBindings writes to; setRootTag then
        // attaches this binding to root.
        this.button.setTag(null);
        this.cardNumberEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar.setTag(null);
        this.labelText.setTag(null);
        this.labelCode.setTag(null);
        this.labelHolder.setTag(null);
        this.labelBranch.setTag(null);
        this.labelType.setTag(null);
        this.dividerMiddle.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll sets the dirty bit that makes the first executeBindings fill
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 is the catch-all bit, and 0x4 & 0x5 and 0x4 &
                // 0x6 are both non-zero, so the next pass rebinds the listener and all
                // card-dependent views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 8 goes to setClickListener and 11 to setBankCard. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setBankCard((com.valraren.gmc.net.response.BankCardResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x1 alone runs just
        // the listener block in executeBindings, because 0x1 & 0x6 is 0.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setBankCard(@Nullable com.valraren.gmc.net.response.BankCardResponse BankCard) {
        // Bit 0x2 alone runs just the card block, because 0x2 & 0x5 is 0. Null is accepted and
        // yields the add-card texts with the old-card views gone.
        this.mBankCard = BankCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String tvBankCardNameText = null;
        java.lang.String cardNumberEditHint = null;
        java.lang.String titleBarCenterText = null;
        com.valraren.gmc.net.response.BankCardResponse bankCard = this.mBankCard;
        int oldBankCardVisibility = 0;
        java.lang.String buttonText = null;
        java.lang.String bankCardBankAccountName = null;
        java.lang.String bankCardOldBankCardNo = null;
        boolean hasOldBankCardNo = false;
        java.lang.String bankCardIdCard = null;

        // Card-derived values are computed only when bit 0x2 or 0x4 is set. Otherwise the locals
        // keep their defaults, but they are never applied either, since the apply block uses the
        // same mask.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bankCard the three strings stay null, so hasOldBankCardNo is false
                // and the add-card resources are chosen below.
                if (bankCard != null) {
                    // read bankCard.idCard
                    bankCardIdCard = bankCard.idCard;
                    // read bankCard.bankAccountName
                    bankCardBankAccountName = bankCard.bankAccountName;
                    // read bankCard.oldBankCardNo
                    bankCardOldBankCardNo = bankCard.oldBankCardNo;
                }

                // read bankCard.oldBankCardNo != null
                hasOldBankCardNo = (bankCardOldBankCardNo) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(hasOldBankCardNo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // Each of these picks one of two string resources by the same test. Only a null
                // oldBankCardNo selects the plain bank-card strings; any non-null value, whatever
                // its content, selects the change-card ones.
                cardNumberEditHint = ((hasOldBankCardNo) ? (cardNumberEdit.getResources().getString(R.string.hint_new_bank_card)) : (cardNumberEdit.getResources().getString(R.string.hint_bank_card)));
                titleBarCenterText = ((hasOldBankCardNo) ? (titleBar.getResources().getString(R.string.text_change_bank_card)) : (titleBar.getResources().getString(R.string.text_bank_card)));
                // the old card views are only shown when an old card number exists
                oldBankCardVisibility = ((hasOldBankCardNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                buttonText = ((hasOldBankCardNo) ? (button.getResources().getString(R.string.btn_change_bank_card)) : (button.getResources().getString(R.string.btn_bank_card)));
                tvBankCardNameText = ((hasOldBankCardNo) ? (labelText.getResources().getString(R.string.text_new_bank_card_name)) : (labelText.getResources().getString(R.string.text_bank_card_name)));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Bit 0x1 or 0x4 reapplies the listener; a null clickListener removes the button's
            // listener.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
            this.cardNumberEdit.setHint(cardNumberEditHint);
            this.titleBar.setCenterText(titleBarCenterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, tvBankCardNameText);
            // labelCode goes through the app's TextBindingAdapter.setIdCard rather than plain
            // setText, and receives null when there is no bankCard.
            com.valraren.gmc.adapter.TextBindingAdapter.setIdCard(this.labelCode, bankCardIdCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelHolder, bankCardBankAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBranch, bankCardOldBankCardNo);
            // One visibility value is applied to the old number, its label and dividerMiddle, so the
            // three always appear or vanish together.
            this.labelBranch.setVisibility(oldBankCardVisibility);
            this.labelType.setVisibility(oldBankCardVisibility);
            this.dividerMiddle.setVisibility(oldBankCardVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so no field change can mark it dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): bankCard
        flag 2 (0x4L): null
        flags 3-12 (0x8L-0x1000L): branches of bankCard.oldBankCardNo != null
    flag mapping end*/
}
