/*
 * Binds one commission-detail row. Fields of a CommissionDetail fill the name, buyer, goods count,
 * order number, order date and signed amount, and cdType decides which of these are shown. cdType
 * 3 shows mboundView3 and hides the order number, date and buyer. Any other value does the
 * reverse, and only cdType 1 also shows the goods count, the row's one clickable view, which
 * passes cdId to the ToastPresenter. Setters mark bits and request a rebind; executeBindings then
 * copies and clears the bits under the lock and rewrites the model-driven views in one batch.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valraren.gmc.R;

/**
 * Implements OnClickListener.Listener so clicks from mCallback1, source id 1, reach
 * _internalCallbackOnClick.
 */
public class ItemCommissionDetailBindingImpl extends ItemCommissionDetailBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only view_line is found by id; it goes to slot 8, the last of the nine slots mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Visible only when cdType is 3; only its visibility is bound here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Order number, built from the text_order_sn string with orderSn as its argument; hidden when
     * cdType is 3.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Order date, written by bindTime together with the text_order_date string; hidden when cdType
     * is 3.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root into a nine-slot array, and the private constructor casts each slot
     * to its view.
     */
    public ItemCommissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's order: slot 7 amountText, 4 buyerNameText, 2
     * goodsCountText, 1 cdNameText and 8 dividerView. Slot 0 is the root, and slots 3, 5 and 6
     * stay private to this class.
     */
    private ItemCommissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared on each view found through a layout marker; dividerView, found by id,
        // is not touched.
        this.amountText.setTag(null);
        this.buyerNameText.setTag(null);
        this.cdNameText.setTag(null);
        this.goodsCountText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind, which fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    /**
     * Both blocks of executeBindings test masks that include 0x4, so this one bit redoes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains from a setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 16 and 17 go to the detail and listener setters; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCommissionDetail((com.valraren.gmc.model.CommissionDetail) variable);
        }
        else if (17 == variableId) {
            setListener((com.valraren.gmc.presenter.ToastPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks 0x1, notifies id 16 and schedules the rebind, so the
     * rebind reads the new detail.
     */
    @Override
    public void setCommissionDetail(@Nullable com.valraren.gmc.model.CommissionDetail commissionDetail) {
        this.mCommissionDetail = commissionDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view update, since the listener is read only when goodsCountText is
     * clicked.
     */
    @Override
    public void setListener(@Nullable com.valraren.gmc.presenter.ToastPresenter listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No fields are observed, so a field change never needs a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are copied and zeroed together, so a setter called during this pass schedules
     * another rebind instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commissionDetailCdType = 0;
        float commissionDetailAmount = 0f;
        java.lang.String commissionDetailCdName = null;
        java.lang.String commissionDetailOrderSn = null;
        java.lang.String mboundView5AndroidStringTextOrderSnCommissionDetailOrderSn = null;
        long commissionDetailCreateTime = 0;
        java.lang.String commissionDetailBuyerEname = null;
        java.lang.String commissionDetailGoodsCountDesc = null;
        boolean commissionDetailCdTypeInt3 = false;
        boolean commissionDetailCdTypeInt1 = false;
        int commissionDetailCdTypeInt3ViewGONEViewVISIBLE = 0;
        int commissionDetailCdTypeInt3ViewVISIBLEViewGONE = 0;
        int commissionDetailCdTypeInt1ViewVISIBLEViewGONE = 0;
        com.valraren.gmc.presenter.ToastPresenter listener = mListener;
        com.valraren.gmc.model.CommissionDetail commissionDetail = mCommissionDetail;

        // Runs on a new detail (0x1) or invalidate all (0x4). A null detail leaves cdType 0, which
        // is neither 1 nor 3, so the row displays like any non-3 type with the goods count hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (commissionDetail != null) {
                    // read commissionDetail.createTime
                    commissionDetailCreateTime = commissionDetail.createTime;
                    // read commissionDetail.buyerEname
                    commissionDetailBuyerEname = commissionDetail.buyerEname;
                    // read commissionDetail.cdName
                    commissionDetailCdName = commissionDetail.cdName;
                    // read commissionDetail.orderSn
                    commissionDetailOrderSn = commissionDetail.orderSn;
                    // read commissionDetail.cdType
                    commissionDetailCdType = commissionDetail.cdType;
                    // read commissionDetail.goodsCountDesc
                    commissionDetailGoodsCountDesc = commissionDetail.goodsCountDesc;
                    // read commissionDetail.amount
                    commissionDetailAmount = commissionDetail.amount;
                }


                // read @string/text_order_sn(commissionDetail.orderSn)
                mboundView5AndroidStringTextOrderSnCommissionDetailOrderSn = mboundView5.getResources().getString(R.string.text_order_sn, commissionDetailOrderSn);
                // read commissionDetail.cdType == 3
                commissionDetailCdTypeInt3 = (commissionDetailCdType) == (3);
                // read commissionDetail.cdType == 1
                commissionDetailCdTypeInt1 = (commissionDetailCdType) == (1);
            // Bits 0x10 and 0x100 mark cdType 3, and 0x8 and 0x80 mark any other value, in the
            // local copy only.
            if((dirtyFlags & 0x5L) != 0) {
                if(commissionDetailCdTypeInt3) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The same for the cdType 1 test, using 0x40 for equal and 0x20 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(commissionDetailCdTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read commissionDetail.cdType == 3 ? View.GONE : View.VISIBLE
                commissionDetailCdTypeInt3ViewGONEViewVISIBLE = ((commissionDetailCdTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read commissionDetail.cdType == 3 ? View.VISIBLE : View.GONE
                commissionDetailCdTypeInt3ViewVISIBLEViewGONE = ((commissionDetailCdTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read commissionDetail.cdType == 1 ? View.VISIBLE : View.GONE
                commissionDetailCdTypeInt1ViewVISIBLEViewGONE = ((commissionDetailCdTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Worked cases: cdType 3 makes mboundView3 VISIBLE and the order number, date and
            // buyer GONE. cdType 1 does the reverse and also makes goodsCountText VISIBLE. cdType
            // 2 matches 1 except that the goods count is GONE.
            this.mboundView3.setVisibility(commissionDetailCdTypeInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringTextOrderSnCommissionDetailOrderSn);
            this.mboundView5.setVisibility(commissionDetailCdTypeInt3ViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(commissionDetailCdTypeInt3ViewGONEViewVISIBLE);
            // The date text is written even while mboundView6 is GONE, so it is already current if
            // cdType later changes.
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.mboundView6, commissionDetailCreateTime, this.mboundView6.getResources().getString(R.string.text_order_date), 0);
            // The amount goes to bindPrice with the sp_20 and sp_14 sizes and the text_add string.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.amountText, commissionDetailAmount, this.amountText.getResources().getDimension(R.dimen.sp_20), this.amountText.getResources().getDimension(R.dimen.sp_14), this.amountText.getResources().getString(R.string.text_add));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerNameText, commissionDetailBuyerEname);
            this.buyerNameText.setVisibility(commissionDetailCdTypeInt3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCountText, commissionDetailGoodsCountDesc);
            // A GONE goodsCountText cannot be clicked, so the toast can only be reached when
            // cdType is 1.
            this.goodsCountText.setVisibility(commissionDetailCdTypeInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cdNameText, commissionDetailCdName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidate all; mCallback1 is final, so later passes skip this.
            this.goodsCountText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // commissionDetail
        com.valraren.gmc.model.CommissionDetail commissionDetail = mCommissionDetail;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.valraren.gmc.presenter.ToastPresenter listener = mListener;
        // listener != null && commissionDetail != null
        boolean listenerJavaLangObjectNullCommissionDetailJavaLangObjectNull = false;
        // commissionDetail != null
        boolean commissionDetailJavaLangObjectNull = false;



        // Both fields are read once into locals so the checks and the call agree; a click with
        // either one null does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        commissionDetailJavaLangObjectNull = (commissionDetail) != (null);
        listenerJavaLangObjectNullCommissionDetailJavaLangObjectNull = (listenerJavaLangObjectNull) && (commissionDetailJavaLangObjectNull);
        if (listenerJavaLangObjectNullCommissionDetailJavaLangObjectNull) {



            // Only cdId is handed over; sourceId and the clicked view are not used.
            listener.showToast(commissionDetail.cdId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commissionDetail
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): commissionDetail.cdType == 3
        flag 4 (0x10L): commissionDetail.cdType == 3
        flag 5 (0x20L): commissionDetail.cdType == 1
        flag 6 (0x40L): commissionDetail.cdType == 1
        flag 7 (0x80L): commissionDetail.cdType == 3
        flag 8 (0x100L): commissionDetail.cdType == 3
    flag mapping end*/
}
