/*
 * Loads a commission summary with no parameters and hands it to a CommissionFindContract view. The
 * single request goes through the ApiService from GmcRequestBuilder, the NetWorkUtils loading
 * scheduler for mView and mView.bindLifecycle(), and its result goes to showCommissionFind.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.CommissionFindContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.CommissionFindResponse;

public class CommissionFindPresenter extends CommissionFindContract.Presenter {

    private Context context;
    private ApiService apiService;

    public CommissionFindPresenter(Context context, CommissionFindContract.View2 view) {
        super(view);
        this.context = context;
        this.apiService = GmcRequestBuilder.getInstance(context).apiService();
    }


    @Override
    public void loadCommissionFind() {
        // The call takes no arguments, so every invocation issues the same request.
        apiService.getCommissionFind()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<CommissionFindResponse>() {
                    @Override
                    public void onSuccess(CommissionFindResponse response) {
                        mView.showCommissionFind(response);
                    }

                    @Override
                    public void onFailure(String code, String message) {
                        // Only the base handling runs; the view receives no callback when the
                        // request fails.
                        super.onFailure(code, message);
                    }
                });
    }
}
