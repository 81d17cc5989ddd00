/*
 * Backs a goods selection screen with three network actions: loading the goods of a task, adding
 * an item to the cart, and posting a buyer eid. Each builds one ApiService request, wraps it with
 * the view-based loading transformer and the view's lifecycle transformer, and forwards a
 * successful body to one view method. All three share the ApiService fetched in the constructor.
 * None of them notifies the view when a request fails, since their onFailure overrides only defer
 * to the base observer.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.GoodsSelectContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.TaskGoodsRequest;
import com.valraren.gmc.net.response.AddCartRequest;
import com.valraren.gmc.net.response.SelectGoodsResponse;
import com.valraren.gmc.utils.JsonUtils;

public class GoodsPresenter extends GoodsSelectContract.Presenter {

    private ApiService apiService;
    private Context context;

    public GoodsPresenter(Context context, GoodsSelectContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTaskGoods(TaskGoodsRequest request) {
        // The TaskGoodsRequest is sent exactly as the caller built it; nothing here validates its
        // fields.
        apiService.getTaskGoods(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<SelectGoodsResponse>() {
                    @Override
                    public void onSuccess(SelectGoodsResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(SelectGoodsResponse result) {
                        mView.showGoods(result);
                    }
                });

    }

    @Override
    public void addToCart(AddCartRequest request) {
        // The cart reply is typed as a plain String and passed to showAddResult without parsing.
        apiService.addCart(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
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
                        mView.showAddResult(result);
                    }
                });
    }

    @Override
    public void loadGoods(int eid) {

        // The body is a one-field JSON object, so eid 42 gives {"buyerEid":42}. The object is
        // converted by JsonUtils.toBody before sendBuyerEid is called.
        JsonObject object = new JsonObject();
        object.addProperty("buyerEid", eid);

        apiService.sendBuyerEid(JsonUtils.toBody(object)).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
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

                    // The String reply is forwarded to the view as received.
                    public void handleResult(String result) {
                        mView.showError(result);
                    }
                });
    }
}
