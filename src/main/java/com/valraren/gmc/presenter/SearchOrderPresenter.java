/*
 * Runs an order search. searchOrders sends the caller's SearchOrderRequest through the ApiService
 * fetched in the constructor and passes the SearchOrderResponse to showSearchResult on success. A
 * failed search is handled only by the base observer's onFailure, so the view gets no result
 * callback then.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.SearchOrderContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;

public class SearchOrderPresenter extends SearchOrderContract.Presenter {

    private ApiService apiService;
    private Context context;

    public SearchOrderPresenter(Context context, SearchOrderContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void searchOrders(SearchOrderRequest request) {
        // The request object is sent as given, with no checks here. The loading transformer is
        // built from the same view that later receives the result.
        apiService.searchOrder(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<SearchOrderResponse>() {
                    @Override
                    public void onSuccess(SearchOrderResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(SearchOrderResponse result) {
                        mView.showSearchResult(result);
                    }
                });

    }
}
