/*
 * Drives an order detail screen: it loads the order by id, runs the payment steps payOrder,
 * confirmPay and checkPay with a WeixinCodeRequest, and cancels orders by a list of cart ids. Each
 * method subscribes one request through the loading and lifecycle transformers and forwards the
 * server's body unchanged to a single view method. The String results of the four actions go to
 * different view callbacks. Errors are left to the base observer, and the presenter keeps no state
 * between calls, so it imposes no order on the payment steps.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.OrderDetailContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.OrderDetailResponse;
import com.valraren.gmc.net.response.WeixinCodeRequest;

import java.util.List;

public class OrderDetailPresenterImpl extends OrderDetailContract.Presenter {
    private Context context;
    private ApiService apiService;

    public OrderDetailPresenterImpl(Context context, OrderDetailContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadOrderDetail(int orderId) {
        // The order id is passed straight to getOrderDetail, and the whole OrderDetailResponse is
        // forwarded to showOrderDetail.
        apiService.getOrderDetail(orderId)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<OrderDetailResponse>() {
                    @Override
                    public void onSuccess(OrderDetailResponse response) {
                        handleOrderDetail(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleOrderDetail(OrderDetailResponse response) {
                        mView.showOrderDetail(response);
                    }
                });
    }

    @Override
    public void payOrder(WeixinCodeRequest request) {
        // payOrder's String reply goes to showPayInfo as is; how it is parsed or used is up to the
        // view.
        apiService.payOrder(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleResult(String response) {
                        mView.showPayInfo(response);
                    }
                });
    }

    @Override
    public void confirmPay(WeixinCodeRequest request) {
        // confirmPay's result is routed to showCancelResult, not to a callback named for
        // confirming; changing either side must keep this pairing.
        apiService.confirmPay(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    // This handleResult is a separate method on its own anonymous observer, so the
                    // same name as the one in payOrder causes no clash.
                    public void handleResult(String response) {
                        mView.showCancelResult(response);
                    }
                });
    }

    @Override
    public void checkPay(WeixinCodeRequest request) {
        // checkPay's result is routed to showConfirmResult.
        apiService.checkPay(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }

                    public void handleResult(String response) {
                        mView.showConfirmResult(response);
                    }
                });
    }

    @Override
    public void cancelOrders(List<Integer> cartIds) {
        // The cart id list goes straight to apiService.cancelOrders, so an empty or null list is
        // not checked here; the String result is routed to showCheckResult.
        apiService.cancelOrders(cartIds)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // A failed cancel sends no callback, so the view gets no showCheckResult
                        // for it.
                        super.onFailure(code, message);
                    }

                    public void handleResult(String response) {
                        mView.showCheckResult(response);
                    }
                });
    }
}
