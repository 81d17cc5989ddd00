/*
 * Loads one commission detail record by its cdId and passes it to a CommissionDetailContract view.
 * The request uses the ApiService from GmcRequestBuilder, is wrapped with the NetWorkUtils loading
 * scheduler for mView and with mView.bindLifecycle(), and on success the response goes straight to
 * showCommissionDetail.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CommissionDetailContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CommissionDetailResponse;

public class CommissionDetailPresenter extends CommissionDetailContract.Presenter {

    private Context context;
    private ApiService apiService;

    public CommissionDetailPresenter(Context context, CommissionDetailContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadCommissionDetail(int cdId) {
        // The id goes to getCommissionDetail directly as an argument, with no JSON body.
        apiService.getCommissionDetail(cdId)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CommissionDetailResponse>() {
                    @Override
                    public void onSuccess(CommissionDetailResponse response) {
                        mView.showCommissionDetail(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Failure is left entirely to the base observer; showCommissionDetail is
                        // not called.
                        super.onFailure(code, message);
                    }
                });
    }
}
