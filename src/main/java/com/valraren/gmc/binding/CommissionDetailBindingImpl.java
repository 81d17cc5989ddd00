/*
 * Shows one commission record on a detail screen: fields of a CommissionDetailResponse fill text
 * views, and an int type picks which views are shown. setDetail and setType store their value, set
 * a dirty bit under the instance lock, notify property listeners and request a rebind.
 * executeBindings later takes and clears those bits, then writes only the views whose inputs
 * changed. The constructor maps the inflated tree into 31 slots, passes most views to the parent
 * binding and keeps three for itself. It ends with invalidateAll so the first pass writes every
 * view.
 */
package com.valraren.gmc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valraren.gmc.R;

public class CommissionDetailBindingImpl extends CommissionDetailBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 to 30 of the bindings array, so mapBindings can place views it
     * finds by id.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.rl_status, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.rl_order, 21);
        sViewsWithIds.put(R.id.tv_order_sn_name, 22);
        sViewsWithIds.put(R.id.tv_order_date_name, 23);
        sViewsWithIds.put(R.id.tv_order_pay_name, 24);
        sViewsWithIds.put(R.id.view_order_line, 25);
        sViewsWithIds.put(R.id.tv_order_amount_name, 26);
        sViewsWithIds.put(R.id.rl_goods, 27);
        sViewsWithIds.put(R.id.tv_goods, 28);
        sViewsWithIds.put(R.id.view_good_line, 29);
        sViewsWithIds.put(R.id.goods_rv, 30);
    }
    /**
     * Views kept privately because only this class reads them: statusText2 and buyerNameText get
     * both text and visibility in executeBindings.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView statusText2;
    @androidx.annotation.NonNull
    private final android.widget.TextView buyerNameText;

    /**
     * mapBindings walks root and fills an array of 31 slots; slot 0 holds the root layout and the
     * other slots match the indices used by the private constructor.
     */
    public CommissionDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException; the 0 passed up means no observable fields are tracked.
     */
    private CommissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.calvemex.widget.view.CommonTitleBar) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            );
        // Clears the tags that were used to find these views, which frees each view's tag for
        // other code.
        this.arrowImage.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText2 = (android.widget.TextView) bindings[3];
        this.statusText2.setTag(null);
        this.buyerNameText = (android.widget.TextView) bindings[5];
        this.buyerNameText.setTag(null);
        this.rowOne.setTag(null);
        this.orderNoText.setTag(null);
        this.orderTimeText.setTag(null);
        this.commissionAmountText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.payeeNameText.setTag(null);
        this.payeeAccountText.setTag(null);
        this.cardNoText.setTag(null);
        this.rateText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.noteText.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Writes 0x4 instead of OR-ing it in: the full-rebind bit is inside both masks 0x5 and 0x6, so
     * any separate bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a scheduled executeBindings has not yet run.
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
     * Id 27 routes to setDetail and id 12 to setType; a value of the wrong class throws
     * ClassCastException, and null for id 12 throws NullPointerException when the Integer unboxes.
     * Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setDetail((com.valraren.gmc.net.response.CommissionDetailResponse) variable);
        }
        else if (12 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks detail changed; notifyPropertyChanged(27) informs registered callbacks before
     * the rebind is scheduled.
     */
    @Override
    public void setDetail(@androidx.annotation.Nullable com.valraren.gmc.net.response.CommissionDetailResponse Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks type changed, so the next pass recomputes only the visibilities unless another
     * bit is also set.
     */
    @Override
    public void setType(int Type) {
        this.type = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Copies and clears the flags inside the lock, so a setter called during this pass sets bits
     * for the next pass and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valraren.gmc.net.response.CommissionDetailResponse detail = this.detail;
        java.lang.String detailOrderAddress = null;
        java.lang.String detailCommissionDetailCdStatusContent = null;
        java.lang.String detailOrderPayPlatformDescription = null;
        // These defaults are what the views receive when detail, its order or its commissionDetail
        // is null.
        long detailOrderCreateTime = 0;
        java.lang.String detailOrderArea = null;
        float detailOrderGoodsTotalAmount = 0f;
        java.lang.String detailOrderOrderSn = null;
        java.lang.String detailOrderCity = null;
        java.lang.String detailOrderBuyerEname = null;
        float detailCommissionDetailAmount = 0f;
        java.lang.String detailOrderPerson = null;
        java.lang.String detailCommissionDetailCdStatusDesc = null;
        java.lang.String detailOrderProvince = null;
        boolean typeEqual1 = false;
        int typeEqual1ViewGONEViewVISIBLE = 0;
        int typeEqual1ViewVISIBLEViewGONE = 0;
        java.lang.String detailOrderPhone = null;
        com.valraren.gmc.model.Order detailOrder = null;
        com.valraren.gmc.model.CommissionDetail detailCommissionDetail = null;
        int type = this.type;

        // Mask 0x5 covers detail (0x1) or full rebind (0x4); after only setType the mask is 0 and
        // detail is not read.
        if ((dirtyFlags & 0x5L) != 0) {


                // Each level is null-checked, so a missing order leaves its strings null and
                // createTime 0, and a missing commissionDetail leaves both amounts at 0.
                if (detail != null) {
                    // read detail.order
                    detailOrder = detail.order;
                    // read detail.commissionDetail
                    detailCommissionDetail = detail.commissionDetail;
                }


                if (detailOrder != null) {
                    // read detail.order.address
                    detailOrderAddress = detailOrder.address;
                    // read detail.order.payPlatformDescription
                    detailOrderPayPlatformDescription = detailOrder.payPlatformDescription;
                    // read detail.order.area
                    detailOrderArea = detailOrder.area;
                    // read detail.order.orderSn
                    detailOrderOrderSn = detailOrder.orderSn;
                    // read detail.order.city
                    detailOrderCity = detailOrder.city;
                    // read detail.order.buyerEname
                    detailOrderBuyerEname = detailOrder.buyerEname;
                    // read detail.order.person
                    detailOrderPerson = detailOrder.person;
                    // read detail.order.province
                    detailOrderProvince = detailOrder.province;
                    // read detail.order.createTime
                        detailOrderCreateTime = detailOrder.createTime;
                    // read detail.order.phone
                    detailOrderPhone = detailOrder.phone;
                }
                // goodsTotalAmount is stored in a local named after order, but it comes from
                // commissionDetail.
                if (detailCommissionDetail != null) {
                    // read detail.commissionDetail.goodsTotalAmount
                        detailOrderGoodsTotalAmount = detailCommissionDetail.goodsTotalAmount;
                    // read detail.commissionDetail.cdStatusContent
                    detailCommissionDetailCdStatusContent = detailCommissionDetail.cdStatusContent;
                    // read detail.commissionDetail.cdStatusDesc
                    detailCommissionDetailCdStatusDesc = detailCommissionDetail.cdStatusDesc;

                        // read detail.commissionDetail.amount
                        detailCommissionDetailAmount = detailCommissionDetail.amount;

                }

            // Joins province, city, area and address in that order with no separator; for example
            // "A", "B", "C", "D" give "ABCD", which is then written to orderTimeText.
            detailOrderAddress = detailOrderProvince + detailOrderCity + detailOrderArea + detailOrderAddress;
        }
        // Mask 0x6 covers type (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // Only the exact value 1 counts; type 0, 2 or any other value takes the second
                // layout.
                if (type == 1) {
                    typeEqual1 = true;
                }
                else {
                    typeEqual1 = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEqual1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (type==1) ? View.VISIBLE : View.GONE
                typeEqual1ViewVISIBLEViewGONE = (typeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read (type==1) ? View.GONE : View.VISIBLE
                typeEqual1ViewGONEViewVISIBLE = (typeEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The two values are opposites. With type 1, arrowImage, statusText2, rowOne and noteText
        // are GONE, and avatarImage, buyerNameText, payeeNameText and payeeAccountText are
        // VISIBLE; with type 2 every one of them swaps.
        if ((dirtyFlags & 0x6L) != 0) {
            this.arrowImage.setVisibility(typeEqual1ViewGONEViewVISIBLE);
            this.avatarImage.setVisibility(typeEqual1ViewVISIBLEViewGONE);
            this.statusText2.setVisibility(typeEqual1ViewGONEViewVISIBLE);
            this.buyerNameText.setVisibility(typeEqual1ViewVISIBLEViewGONE);
            this.rowOne.setVisibility(typeEqual1ViewGONEViewVISIBLE);
            this.payeeNameText.setVisibility(typeEqual1ViewVISIBLEViewGONE);
            this.payeeAccountText.setVisibility(typeEqual1ViewVISIBLEViewGONE);
            this.noteText.setVisibility(typeEqual1ViewGONEViewVISIBLE);
        }
        // The same order data can reach more than one view: buyerEname goes to buyerNameText and
        // commissionAmountText, and the commission amount goes to orderNoText and payeeNameText.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText2, detailCommissionDetailCdStatusContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerNameText, detailOrderBuyerEname);
            // Both size arguments are read in pixels from the sp_14 dimension of the view's own
            // resources; the last argument is null.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.orderNoText, detailCommissionDetailAmount, this.orderNoText.getResources().getDimension(R.dimen.sp_14), this.orderNoText.getResources().getDimension(R.dimen.sp_14), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, detailOrderAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionAmountText, detailOrderBuyerEname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, detailOrderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, detailOrderPerson);
            // payeeNameText and cardNoText use the sp_13 dimension for both size arguments.
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.payeeNameText, detailCommissionDetailAmount, this.payeeNameText.getResources().getDimension(R.dimen.sp_13), this.payeeNameText.getResources().getDimension(R.dimen.sp_13), (java.lang.String) null);
            com.valraren.gmc.adapter.BindingAdapters.bindPrice(this.cardNoText, detailOrderGoodsTotalAmount, this.cardNoText.getResources().getDimension(R.dimen.sp_13), this.cardNoText.getResources().getDimension(R.dimen.sp_13), (java.lang.String) null);
            // Gets the raw createTime long, which is 0 when order is null, with a null string and
            // 0 as the other arguments.
            com.valraren.gmc.adapter.BindingAdapters.bindTime(this.rateText, detailOrderCreateTime, (java.lang.String) null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, detailOrderPayPlatformDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, detailOrderOrderSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, detailCommissionDetailCdStatusDesc);
        }
    }

    /**
     * Returns false for every field because the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bit 0: detail, bit 1: type, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
