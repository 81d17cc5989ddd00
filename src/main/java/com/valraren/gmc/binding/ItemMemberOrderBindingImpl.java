package com.valraren.gmc.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one order of a team member: supplier, varieties and pieces, order time, status and order
 * number. A click on the row, with source id 1, comes back to _internalCallbackOnClick.
 */
public class ItemMemberOrderBindingImpl extends ItemMemberOrderBinding implements com.valraren.gmc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMemberOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 avatar, 2 name, 3 amount, 4 time, 5 status, 6 remark, 7 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMemberOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valraren.gmc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 selects the order and 17 the handler. Any other id returns false.
        if (16 == variableId) {
            setOrder((com.valraren.gmc.model.MemberOrderModel) variable);
        }
        else if (17 == variableId) {
            setHandler((com.valraren.gmc.ui.work.TeamMemberDetailActivity.MemberActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.valraren.gmc.model.MemberOrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.valraren.gmc.ui.work.TeamMemberDetailActivity.MemberActionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The click callback reads mHandler at click time, so no view reads 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderSellerEname = null;
        java.lang.String orderOrderSn = null;
        java.lang.String orderOrderSnRemark = null;
        long orderCreateTime = 0;
        java.lang.String orderCreateTimeText = null;
        int orderPayStatus = 0;
        int orderOrderStatus = 0;
        java.lang.String orderStatusText = null;
        com.valraren.gmc.net.response.SearchOrderResponse.RecordsBean.VarietyAndQuantityBean orderVarietyAndQuantity = null;
        int orderVarietyAndQuantityBuyVariety = 0;
        int orderVarietyAndQuantityBuyQuantity = 0;
        java.lang.String orderAmountText = null;
        com.valraren.gmc.model.MemberOrderModel order = mOrder;
        // 0x5 means the order changed (0x1) or a full invalidation happened (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (order != null) {
                    // read order.sellerEname
                    orderSellerEname = order.getSellerEname();
                    // read order.orderSn
                    orderOrderSn = order.getOrderSn();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                    // read order.payStatus
                    orderPayStatus = order.getPayStatus();
                    // read order.orderStatus
                    orderOrderStatus = order.getOrderStatus();
                    // read order.varietyAndQuantity
                    orderVarietyAndQuantity = order.getVarietyAndQuantity();
                }


                if (orderVarietyAndQuantity != null) {
                    // read order.varietyAndQuantity.buyVariety
                    orderVarietyAndQuantityBuyVariety = orderVarietyAndQuantity.getBuyVariety();
                    // read order.varietyAndQuantity.buyQuantity
                    orderVarietyAndQuantityBuyQuantity = orderVarietyAndQuantity.getBuyQuantity();
                }
                // read "共" + order.varietyAndQuantity.buyVariety + "个品种" + order.varietyAndQuantity.buyQuantity + "件"
                orderAmountText = ("共") + (orderVarietyAndQuantityBuyVariety) + ("个品种") + (orderVarietyAndQuantityBuyQuantity) + ("件");
                // read "订单编号：" + order.orderSn
                orderOrderSnRemark = ("订单编号：") + (orderOrderSn);
                // read TimeUtils.formatOrderTime(order.createTime)
                orderCreateTimeText = com.valraren.gmc.utils.TimeUtils.formatOrderTime(orderCreateTime);
                // Pay status 10 shows the pay-status text unless the order status is -10; every
                // other case shows the order-status text.
                if (order != null) {
                    orderStatusText = ((orderPayStatus) == (10) && (orderOrderStatus) != (-10)) ? (order.getPayStatusDescription()) : (order.getOrderStatusDescription());
                }
        }
        // The callback object never changes, so it is set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderSellerEname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderCreateTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, orderOrderSnRemark);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.valraren.gmc.ui.work.TeamMemberDetailActivity.MemberActionListener handler = mHandler;
        // order
        com.valraren.gmc.model.MemberOrderModel order = mOrder;
        // order.orderId
        int orderOrderId = 0;



        // The click does nothing unless both a handler and an order are present when it happens.
        if ((handler) != (null) && (order) != (null)) {


            // read order.orderId
            orderOrderId = order.getOrderId();

            handler.onOrderClick(orderOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: order
        0x2L: handler
        0x4L: null
    flag mapping end*/
}
