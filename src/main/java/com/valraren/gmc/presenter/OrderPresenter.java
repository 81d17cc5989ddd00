/*
 * Loads a buyer's cart, loads enterprise information and submits a new order for a
 * CreateOrderContract view. Each method sends one request through the ApiService from
 * GmcRequestBuilder, wrapped with the NetWorkUtils loading scheduler for mView and
 * mView.bindLifecycle(), and passes the decoded response to its own view callback. The three calls
 * are independent; nothing here makes one wait for another, so the view decides their order.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CreateOrderContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.CreateOrderRequest;
import com.valraren.gmc.net.response.CreateOrderResponse;
import com.valraren.gmc.net.response.EnterpriseInfoResponse;
import com.valraren.gmc.utils.JsonUtils;

public class OrderPresenter extends CreateOrderContract.Presenter {

    private Context context;
    private ApiService apiService;

    public OrderPresenter(Context context, CreateOrderContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCart(int buyerEid) {
        JsonObject object = new JsonObject();
        // The buyer id is sent under the key buyerEid; for example 15 gives {"buyerEid":15}.
        object.addProperty("buyerEid", buyerEid);
        apiService.getCart(JsonUtils.toJson(object))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CartResponse>() {
                    @Override
                    public void onSuccess(CartResponse response) {
                        mView.showCart(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Failure is left to the base observer; showCart is not called.
                        super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void loadEnterpriseInfo(int id) {
        // The id goes to getEnterpriseInfo directly as an argument, without a JSON body.
        apiService.getEnterpriseInfo(id)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<EnterpriseInfoResponse>() {
                    @Override
                    public void onSuccess(EnterpriseInfoResponse response) {
                        mView.showEnterpriseInfo(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void createOrder(CreateOrderRequest request) {
        // The CreateOrderRequest built by the caller is sent unchanged; this method adds no checks
        // of its own.
        apiService.createOrder(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CreateOrderResponse>() {
                    @Override
                    public void onSuccess(CreateOrderResponse response) {
                        // The whole CreateOrderResponse is passed on, so the view reads any order
                        // details from it.
                        mView.showCreateOrderResult(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Only the base handling runs, so the view gets no order result when
                        // creation fails.
                        super.onFailure(code, message);
                    }
                });
    }
}
