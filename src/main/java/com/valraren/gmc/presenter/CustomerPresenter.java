/*
 * Loads a customer list for a selection screen with one ApiService request whose reply goes to the
 * view unchanged. The service is obtained from GmcRequestBuilder once, in the constructor.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CustomerSelectContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.SelectCustromerResponse;

public class CustomerPresenter extends CustomerSelectContract.Presenter {

    private ApiService apiService;
    private Context context;

    public CustomerPresenter(Context context, CustomerSelectContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCustomers(int size, int tenantId, String type, String name) {
        // size, type and name go straight into getCustomers. The reply reaches showCustomers
        // without filtering. A failed call is handled only by the base observer's onFailure, so
        // the view gets no callback then.
        apiService.getCustomers(size, 0, type, name).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<SelectCustromerResponse>() {
                    @Override
                    public void onSuccess(SelectCustromerResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(SelectCustromerResponse result) {
                        mView.showCustomers(result);
                    }
                });
    }
}
