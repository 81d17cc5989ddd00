/*
 * Shows a single order, loaded by the "orderId" extra, and offers payment or cancellation on it.
 * showOrderDetail stores the response in orderDetail and fills the status header, buyer, address,
 * order number, time, price and goods list. It also keeps the total price as text for later
 * screens. The click handlers build their requests from the order id of each detail line in
 * orderDetail, so they depend on a loaded detail. Pay, cancel and confirm results each open
 * CreateQRCodeActivity with the returned code and the stored price. The check result is shared
 * through ShareHelper instead.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.OrderItemAdapter;
import com.valraren.gmc.binding.OrderDetailBinding;
import com.valraren.gmc.contract.OrderDetailContract;
import com.valraren.gmc.utils.DateFormatUtils;
import com.valraren.gmc.net.response.OrderDetailResponse;
import com.valraren.gmc.net.response.WeixinCodeRequest;
import com.valraren.gmc.presenter.OrderDetailPresenterImpl;
import com.valraren.gmc.widget.dialog.PayTypeDialog;
import com.valraren.gmc.wxapi.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenterImpl, OrderDetailBinding> implements View.OnClickListener, OrderDetailContract.View2 {

    /**
     * Set by showOrderDetail; onClick and the pay-type dialog read it.
     */
    private OrderDetailResponse orderDetail;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // A missing "orderId" extra is requested as 0.
        mPresenter.loadOrderDetail(getIntent().getIntExtra("orderId", 0));
        // The layout manager is set once here; a new adapter is attached on every detail load.
        mBinding.goodsList.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public OrderDetailPresenterImpl createPresenter() {
        return new OrderDetailPresenterImpl(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_to_pay:
                // Builds the pay check for the buyer's enterprise from every line's order id, in
                // list order. For example, lines with ids 11 and 12 send [11, 12]. The result
                // arrives in showCheckResult.
                WeixinCodeRequest request = new WeixinCodeRequest();
                request.setEid(orderDetail.getBuyerEid());
                List<Integer> ids = new ArrayList<>();
                for (int i = 0, size = orderDetail.getOrderDetailList().size(); i < size; i++)
                    ids.add(orderDetail.getOrderDetailList().get(i).getOrderId());

                request.setOrderIdList(ids);
                mPresenter.checkPay(request);
                break;
            case R.id.ll_to_send:
                // Sends the order id of every line to cancelOrders; the outcome arrives in
                // showCancelResult.
                List<Integer> cancelIds = new ArrayList<>();
                for (int i = 0, size = orderDetail.getOrderDetailList().size(); i < size; i++)
                    cancelIds.add(orderDetail.getOrderDetailList().get(i).getOrderId());
                mPresenter.cancelOrders(cancelIds);
                break;
        }
    }

    private OrderItemAdapter adapter;
    @Override
    public void showOrderDetail(OrderDetailResponse orderDetail) {
        this.orderDetail = orderDetail;
        // An unpaid order (payStatus 10) that is not cancelled (-10) gets the waiting-for-payment
        // header. Any other case picks the header from orderStatus.
        if (orderDetail.getPayStatus() == 10 && orderDetail.getOrderStatus() != -10) {
            mBinding.orderStatusIcon.setImageResource(R.mipmap.ico_order_status);
            mBinding.orderStatusCn.setText("等待采购方付款");
            mBinding.orderStatus.setText(orderDetail.getPayStatusDescription());
            mBinding.terminalLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.terminalLayout.setVisibility(View.GONE);
            mBinding.orderStatus.setText(orderDetail.getOrderStatusDescription());
            // A status other than -10, 0, 20, 40 or 50 leaves the icon and text as they were
            // before.
            switch (orderDetail.getOrderStatus()) {
                case -10:
                    mBinding.orderStatusIcon.setImageResource(R.mipmap.ico_order_cancel);
                    mBinding.orderStatusCn.setText("供应商驳回/采购方取消采购");
                    break;
                case 0:
                    mBinding.orderStatusIcon.setImageResource(R.mipmap.ico_order_daifahuo);
                    mBinding.orderStatusCn.setText("已付款，等待供应商发货");
                    break;
                case 20:
                    mBinding.orderStatusIcon.setImageResource(R.mipmap.ico_order_daishouhuo);
                    mBinding.orderStatusCn.setText("已发货，等待采购商确认收货，72小时后自动确认收货");
                    break;
                case 40:
                    mBinding.orderStatusIcon.setImageResource(R.mipmap.ico_order_done);
                    mBinding.orderStatusCn.setText("订单已签收，退货待审核");
                    break;
                case 50:
                    mBinding.orderStatusIcon.setImageResource(R.mipmap.ico_order_done);
                    mBinding.orderStatusCn.setText("订单交易完成");
                    break;
            }
        }


        mBinding.terminalName.setText(orderDetail.getBuyerEname());
        // Contact person and phone are joined with a single space.
        mBinding.customerName.setText(orderDetail.getPerson() + " " + orderDetail.getPhone());
        mBinding.terminalAddress.setText(orderDetail.getProvince() + " " + orderDetail.getCity() + " " + orderDetail.getArea() + " " + orderDetail.getAddress());
        mBinding.orderId.setText(orderDetail.getOrderSn());
        mBinding.orderTime.setText(DateFormatUtils.format(orderDetail.getCreateTime()));
        mBinding.orderPrice.setText("¥" + orderDetail.getTotalPrice());
        // Kept as text so the QR screens can show the amount.
        price = orderDetail.getTotalPrice() + "";
        // This recomputes the terminal section's visibility and overrides the choice made above.
        // For example, payStatus 10 with orderStatus -20 was shown earlier, but is hidden here
        // because -20 < 0.
        if (orderDetail.getOrderStatus() >= 0 && orderDetail.getPayStatus() == 10)
            mBinding.terminalLayout.setVisibility(View.VISIBLE);
        else
            mBinding.terminalLayout.setVisibility(View.GONE);

        // A fresh adapter is built over the new detail lines on every load.
        adapter = new OrderItemAdapter(this, orderDetail.getOrderDetailList());
        mBinding.goodsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPayInfo(final String code) {
        // The returned code and the stored price go to the QR screen.
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("price",price);
        startActivity(intent);
    }

    private String price;

    @Override
    public void showCancelResult(String code) {
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("price",price);
        startActivity(intent);
    }

    @Override
    public void showConfirmResult(String code) {
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("price",price);
        startActivity(intent);

    }

    @Override
    public void showCheckResult(String code) {
        // Shares only when a code came back. The share title includes the "_real_name" value from
        // shared preferences.
        ShareHelper shareHelper = new ShareHelper(this);
        if(!TextUtils.isEmpty(code))
            shareHelper.share(this, code, "来自"+SharedPreferencesUtils.getString(this,"_real_name")+"的支付订单", "您需要的商品都在这里，请点开查看", R.mipmap.logo_login);
    }

    private void showPayChoiceDialog() {
        PayTypeDialog dialog = new PayTypeDialog(this);
        dialog.setListener(new PayTypeDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(View v, boolean isWechat) {
                // The request is built the same way as the pay click. The WeChat choice goes to
                // payOrder and the other choice to confirmPay.
                WeixinCodeRequest request = new WeixinCodeRequest();
                request.setEid(orderDetail.getBuyerEid());
                List<Integer> ids = new ArrayList<>();
                for (int i = 0, size = orderDetail.getOrderDetailList().size(); i < size; i++)
                    ids.add(orderDetail.getOrderDetailList().get(i).getOrderId());
                request.setOrderIdList(ids);
                if (isWechat)
                    mPresenter.payOrder(request);
                else
                    mPresenter.confirmPay(request);
            }
        });

        dialog.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_detail;
    }
}
