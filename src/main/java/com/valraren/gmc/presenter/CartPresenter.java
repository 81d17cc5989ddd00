/*
 * Drives the shopping cart through four requests: load the cart for a buyer, set item check
 * states, change an item's quantity, and delete goods. Each one builds or forwards a request body
 * and runs it through the loading scheduler and mView's lifecycle binding. On success it hands the
 * returned CartResponse to a different view callback. A failure in any of them goes to the base
 * observer's handling, and the view is not notified.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CartContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.DeleteGoodRequest;
import com.valraren.gmc.net.response.SetCartCheckRequest;
import com.valraren.gmc.utils.JsonUtils;

public class CartPresenter extends CartContract.Presenter {

    private ApiService apiService;
    private Context context;

    public CartPresenter(Context context, CartContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCart(int buyerEid) {
        // The buyer id travels in a JSON body, not as a path or query argument.
        JsonObject param = new JsonObject();
        param.addProperty("buyerEid", buyerEid);
        apiService.getCart(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CartResponse>() {
                    @Override
                    public void onSuccess(CartResponse data) {
                        onCart(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onCart(CartResponse response) {
                        mView.showCart(response);
                    }
                });
    }

    @Override
    public void setCartCheck(SetCartCheckRequest request) {
        // The request object is passed to the API as is, with no JSON conversion here.
        apiService.setCartCheck(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CartResponse>() {
                    @Override
                    public void onSuccess(CartResponse data) {
                        onCartUpdate(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onCartUpdate(CartResponse response) {
                        mView.showCartUpdate(response);
                    }
                });
    }

    @Override
    public void updateCart(int id, int number, int selectedNumber, boolean isAdd, int buyerEid) {
        // selectedNumber is sent as buyNumber and number as checked, and isAdd is not written to
        // the body. For example, updateCart(7, 1, 3, true, 42) sends buyNumber 3, checked 1, id 7
        // and buyerEid 42.
        JsonObject param = new JsonObject();
        param.addProperty("buyNumber", selectedNumber);
        param.addProperty("checked", number);
        param.addProperty("id", id);
        param.addProperty("buyerEid", buyerEid);

        apiService.updateCart(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CartResponse>() {
                    @Override
                    public void onSuccess(CartResponse data) {
                        // A successful quantity update hands the returned cart to
                        // showDeleteResult.
                        onDeleteResult(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onDeleteResult(CartResponse response) {
                        mView.showDeleteResult(response);
                    }
                });
    }

    @Override
    public void deleteGoods(DeleteGoodRequest request) {
        // Deletion also returns a CartResponse, and that cart goes to showCheckResult.
        apiService.deleteGoods(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CartResponse>() {
                    @Override
                    public void onSuccess(CartResponse data) {
                        onCheckResult(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onCheckResult(CartResponse response) {
                        mView.showCheckResult(response);
                    }
                });
    }
}
