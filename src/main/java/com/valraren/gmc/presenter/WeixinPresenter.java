/*
 * Handles order payment through four independent requests: payOrder, confirmPay, checkPay and
 * cancelOrders. Each is typed to return a String that is forwarded unchanged to one view callback.
 * The first three send a WeixinCodeRequest as given, and cancelOrders sends a list of order ids.
 * All share the ApiService obtained in the constructor, wrap their request with the view-based
 * loading transformer and the view's lifecycle transformer, and leave failures to the base
 * observer's onFailure without notifying the view.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.OrderPayContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.WeixinCodeRequest;

import java.util.List;

public class WeixinPresenter extends OrderPayContract.Presenter {

    private ApiService apiService;
    private Context context;

    public WeixinPresenter(Context context, OrderPayContract.View2 mView) {
        super(mView);
        this.context = context;
        // Besides the ApiService, the presenter holds only the context, so nothing carries over
        // from one payment call to the next.
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void payOrder(WeixinCodeRequest request) {
        // The String reply is passed to the view without being parsed here.
        apiService.payOrder(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(String result) {
                        mView.showPayInfo(result);
                    }
                });

    }

    @Override
    public void confirmPay(WeixinCodeRequest request) {
        apiService.confirmPay(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(String result) {
                        mView.showCancelResult(result);
                    }
                });
    }

    /**
     * checkPay has the same shape as confirmPay: same request type, a String reply, and no view
     * callback on failure.
     */
    @Override
    public void checkPay(WeixinCodeRequest request) {
        apiService.checkPay(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(String result) {
                        mView.showConfirmResult(result);
                    }
                });
    }

    @Override
    public void cancelOrders(List<Integer> orderIds) {
        // orderIds is sent as given; nothing here checks its size, so an empty list still produces
        // a request.
        apiService.cancelOrders(orderIds).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(String result) {
                        mView.showCheckResult(result);
                    }
                });
    }
}
