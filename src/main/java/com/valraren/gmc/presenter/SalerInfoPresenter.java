/*
 * Loads the bound seller information, stores parts of it in shared preferences, and passes it to
 * the view. showBindInfo is called on both paths: with the response on success, or with null on
 * failure, so the view must accept null.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.valraren.gmc.contract.SalerInfoBindContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.SalerInfoResponse;

public class SalerInfoPresenter extends SalerInfoBindContract.Presenter {

    private ApiService apiService;
    private Context context;

    public SalerInfoPresenter(Context context, SalerInfoBindContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadBindInfo() {
        apiService.getSalerInfo()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<SalerInfoResponse>() {
                    @Override
                    public void onSuccess(SalerInfoResponse data) {
                        onBindInfo(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // Passing null on failure lets the view handle a failed load the same way
                        // as an empty success result.
                        mView.showBindInfo(null);
                    }

                    public void onBindInfo(SalerInfoResponse response) {
                        // Preferences are written only for a non-null response. A null success
                        // result still reaches the view below.
                        if (response != null) {
                            //注册任务已完成
                            SharedPreferencesUtils.putBool(context, "_complete_register", true);
                            // Each field is stored under its own fixed key next to the completion
                            // flag set just above.
                            SharedPreferencesUtils.putString(context, "_real_name", response.realName);
                            SharedPreferencesUtils.putString(context, "_id_card", response.idCard);
                            SharedPreferencesUtils.putString(context, "_user_id", response.userId);
                        }
                        mView.showBindInfo(response);
                    }
                });
    }
}
