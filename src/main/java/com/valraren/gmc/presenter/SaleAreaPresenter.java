/*
 * Loads an enterprise's sale area and adds new sale areas for an AddSaleAreaContract view. Both
 * methods use the ApiService from GmcRequestBuilder, wrap the call with the NetWorkUtils loading
 * scheduler for mView and mView.bindLifecycle(), and forward the result to the view on success. On
 * failure only the base observer's handling runs, so the view receives no callback.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.AddSaleAreaContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.request.AddSaleAreaRequest;
import com.valraren.gmc.net.response.EnterpriseArea;

public class SaleAreaPresenter extends AddSaleAreaContract.Presenter {

    private Context context;
    private ApiService apiService;

    /**
     * The context is marked non-null because it is passed straight to
     * GmcRequestBuilder.getInstance.
     */
    public SaleAreaPresenter(@NonNull Context context, AddSaleAreaContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }


    @Override
    public void loadSaleArea(int eid, String areaType) {
        // The eid and areaType are passed as separate arguments to getSaleArea, not as a JSON
        // body.
        apiService.getSaleArea(eid, areaType)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<EnterpriseArea>() {
                    @Override
                    public void onSuccess(EnterpriseArea response) {
                        mView.showEnterpriseArea(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });

    }

    @Override
    public void addSaleArea(AddSaleAreaRequest request) {
        // The request is sent as built by the caller, with no checks in this method.
        apiService.addSaleArea(request)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer response) {
                        // The server returns an Integer, which is unboxed before going to
                        // showAddResult.
                        mView.showAddResult(response.intValue());
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        super.onFailure(code, message);
                    }
                });
    }
}
