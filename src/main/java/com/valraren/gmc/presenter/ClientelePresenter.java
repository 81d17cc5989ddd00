/*
 * Loads one client's detail and that client's order search results, handing each result to the
 * view. Both methods follow the same path: call the shared ApiService, compose the loading
 * scheduler built from the view, bind the stream to the view's lifecycle, then subscribe an
 * observer whose onSuccess forwards the response to a matching view method. Neither method keeps
 * state between calls, so they may be called in any order or repeatedly.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.MyClienteleDetailContract;
import com.valraren.gmc.utils.JsonUtils;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.MyClienteleDetailResponse;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;

public class ClientelePresenter extends MyClienteleDetailContract.Presenter {
    private Context context;
    private ApiService apiService;

    public ClientelePresenter(Context context, MyClienteleDetailContract.View2 view) {
        super(view);
        this.context = context;
        // The service is fetched once here and reused by both request methods.
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadClienteleDetail(int eid, int expEid) {
        // The two ids travel as a JSON body built here and serialized by JsonUtils. For eid 12 and
        // expEid 5, the object holds exactly the properties eid 12 and expEid 5.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eid", eid);
        jsonObject.addProperty("expEid", expEid);
        apiService.getClienteleDetail(JsonUtils.toJson(jsonObject)).compose(NetWorkUtils.<MyClienteleDetailResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<MyClienteleDetailResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<MyClienteleDetailResponse>() {
            @Override
            public void onSuccess(MyClienteleDetailResponse myClienteleDetailResponse) {
                showClienteleDetail(myClienteleDetailResponse);
            }

            // Only defers to the base observer. No view method is called on failure, so the detail
            // screen gets no callback from here.
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showClienteleDetail(MyClienteleDetailResponse myClienteleDetailResponse) {
                mView.showClienteleDetail(myClienteleDetailResponse);
            }
        });
    }

    @Override
    public void loadClienteleOrders(SearchOrderRequest request) {
        // Unlike the detail load, the request object goes to the service as is, with no JSON built
        // here.
        apiService.searchClienteleOrders(request).compose(NetWorkUtils.<SearchOrderResponse>netWorkLoadingScheduler(mView))
                .compose(mView.<SearchOrderResponse>bindLifecycle()).subscribeWith(new BaseFlowableResponseObserver<SearchOrderResponse>() {
            @Override
            public void onSuccess(SearchOrderResponse searchOrderResponse) {
                showClienteleOrders(searchOrderResponse);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
            }

            void showClienteleOrders(SearchOrderResponse searchOrderResponse) {
                mView.showClienteleOrders(searchOrderResponse);
            }
        });
    }
}
