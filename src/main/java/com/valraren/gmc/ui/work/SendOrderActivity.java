/*
 * Shows a created order's totals, the enterprise's contact and address, and its sub-orders, and
 * lets the user cancel them or request a payment link to share. The order and the enterprise info
 * arrive as serializable intent extras under data1 and info. The eid extra goes into every payment
 * request and into the back navigation. Each presenter call carries the ids of all sub-orders, and
 * results return through the show methods. These either open CreateQRCodeActivity with a code and
 * the payable amount, or share a web page through ShareHelper.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.SendOrderAdapter;
import com.valraren.gmc.binding.ActivitySendOrderBinding;
import com.valraren.gmc.contract.OrderPayContract;
import com.valraren.gmc.presenter.WeixinPresenter;
import com.valraren.gmc.net.response.CreateOrderResponse;
import com.valraren.gmc.net.response.EnterpriseInfoResponse;
import com.valraren.gmc.net.response.WeixinCodeRequest;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.widget.dialog.PayTypeDialog;
import com.valraren.gmc.wxapi.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class SendOrderActivity
        extends BaseActivity<WeixinPresenter, ActivitySendOrderBinding>
        implements View.OnClickListener, OrderPayContract.View2 {

    /**
     * Both fields are replaced by the intent extras in initViews; the empty instances only exist
     * until then.
     */
    private CreateOrderResponse order = new CreateOrderResponse();
    private EnterpriseInfoResponse enterpriseInfo = new EnterpriseInfoResponse();
    private SendOrderAdapter orderAdapter;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    // The back button and the back key both leave through ActivityNavigator
                    // with the intent's eid.
                    ActivityNavigator.goBack(SendOrderActivity.this, getIntent().getIntExtra("eid", 0));
                }
            }
        });

        // data1 and info are required extras, since their getters are called right after the
        // casts.
        order = (CreateOrderResponse)getIntent().getSerializableExtra("data1");
        enterpriseInfo = (EnterpriseInfoResponse) getIntent().getSerializableExtra("info");
        mBinding.labelTwo.setText("¥ " + order.getCommissionSubtotal());
        mBinding.labelFour.setText("¥ " + order.getOrderPayableAmount());
        mBinding.labelSix.setText(enterpriseInfo.getName());
        mBinding.labelOne.setText(enterpriseInfo.getContactor() + " " + enterpriseInfo.getContactorPhone());
        mBinding.labelFive.setText(enterpriseInfo.getProvinceName() + " "
                + enterpriseInfo.getCityName() + " "
                + enterpriseInfo.getRegionName() + " "
                + enterpriseInfo.getAddress());

        mBinding.orderList.setLayoutManager(new LinearLayoutManager(this));
        // An adapter is only created when there are sub-orders, so an empty order leaves the list
        // with no adapter.
        if (order != null && order.getOrderList() != null && order.getOrderList().size() > 0) {
            orderAdapter = new SendOrderAdapter(this, order.getOrderList());
            mBinding.orderList.setAdapter(orderAdapter);
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK
        if (keyCode == 4) {
            ActivityNavigator.goBack(SendOrderActivity.this, getIntent().getIntExtra("eid", 0));
        }
        // After goBack the event still goes on to super.onKeyDown, so the default back handling
        // runs as well.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public WeixinPresenter createPresenter() {
        return new WeixinPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_order;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_to_send:
                List<Integer> cancelIds = new ArrayList<>();
                // The null check sits in the loop condition, so a missing sub-order list sends an
                // empty id list.
                for (int i = 0; order.getOrderList() != null && i < order.getOrderList().size(); i++) {
                    cancelIds.add(order.getOrderList().get(i).getOrderId());
                }
                mPresenter.cancelOrders(cancelIds);
                break;

            case R.id.ll_to_pay:
                WeixinCodeRequest payRequest = new WeixinCodeRequest();
                // eid defaults to 0 when the extra is missing, as in the back navigation.
                payRequest.setEid(getIntent().getIntExtra("eid", 0));
                List<Integer> payIds = new ArrayList<>();
                for (int i = 0; order.getOrderList() != null && i < order.getOrderList().size(); i++) {
                    payIds.add(order.getOrderList().get(i).getOrderId());
                }
                payRequest.setOrderIdList(payIds);
                mPresenter.checkPay(payRequest);
                break;

            default:
                break;
        }
    }

    @Override
    public void showPayInfo(String url) {
        // The payable amount is passed as text by appending an empty string to it.
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("code", url);
        intent.putExtra("price", order.getOrderPayableAmount()+"");
        startActivity(intent);
    }

    /**
     * Opens the QR code screen with the returned message as its code, in the same way as
     * showPayInfo and showConfirmResult.
     */
    @Override
    public void showCancelResult(String msg) {
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("code", msg);
        intent.putExtra("price", order.getOrderPayableAmount()+"");
        startActivity(intent);
    }

    @Override
    public void showConfirmResult(String msg) {
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra("code", msg);
        intent.putExtra("price", order.getOrderPayableAmount()+"");
        startActivity(intent);
    }

    @Override
    public void showCheckResult(String url) {
        ShareHelper shareHelper = new ShareHelper(this);
        // Only a non-empty link is shared. The title includes the name saved under _real_name in
        // shared preferences.
        if (!TextUtils.isEmpty(url)) {
            shareHelper.shareWebPage(this, url, "来自" + SharedPreferencesUtils.getString(this, "_real_name") + "的支付订单",
                "您需要的商品都在这里，请点开查看", R.mipmap.logo_login);
        }
    }

    private void showPayTypeDialog() {
        PayTypeDialog payDialog = new PayTypeDialog(this);
        payDialog.setListener(new PayTypeDialog.OnPayTypeListener() {
            @Override
            public void onPayTypeSelected(View view, boolean isWeiXinPay) {
                WeixinCodeRequest request = new WeixinCodeRequest();
                request.setEid(getIntent().getIntExtra("eid", 0));
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i < order.getOrderList().size(); i++) {
                    ids.add(order.getOrderList().get(i).getOrderId());
                }
                request.setOrderIdList(ids);

                // isWeiXinPay true calls payOrder and false calls confirmPay, both with the same
                // eid and id list.
                if (isWeiXinPay) {
                    mPresenter.payOrder(request);
                } else {
                    mPresenter.confirmPay(request);
                }
            }
        });
        payDialog.show();
    }

}
