/*
 * Saves and checks Saler info. saveSalerInfo optionally validates required fields with toasts,
 * copies eight fields of the given SalerInfoResponse into a JSON body and posts it. On success it
 * sets a registration flag in SharedPreferences and then hands the saved info to the view.
 * loadSalerInfo asks the server for a Boolean and passes it to showLoading2. Both requests use the
 * ApiService taken in the constructor, and failures go only to the base observer.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.contract.SalerInfoContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.SalerInfoResponse;
import com.valraren.gmc.utils.JsonUtils;

public class SalerPresenter extends SalerInfoContract.Presenter {

    private ApiService apiService;
    private Context context;

    public SalerPresenter(Context context, SalerInfoContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void saveSalerInfo(SalerInfoResponse response, int type, boolean isCheckPass) {
        // A null response ends the call silently, with no toast and no request.
        if (response == null) return;

        //type == 1 时校验必填信息
        if (type == 1) {
            // With isCheckPass false, the password check is skipped even for type 1. The checks
            // run in the order password, realName, idCard, city. The first one that fails shows
            // its toast and returns, so at most one message appears and no request is made.
            if (isCheckPass && StringUtils.isPassword(response.password)) {
                ToastUtils.show(AppUtils.getString(R.string.check_pw));
                return;
            }

            if (StringUtils.isEmpty(response.realName)) {
                ToastUtils.show(AppUtils.getString(R.string.hint_real_name));
                return;
            }

            if (StringUtils.isEmpty(response.idCard)) {
                ToastUtils.show(AppUtils.getString(R.string.hint_id_card));
                return;
            }

            if (StringUtils.isEmpty(response.city)) {
                ToastUtils.show(AppUtils.getString(R.string.hint_location));
                return;
            }
        }

        // Gson's addProperty stores a null String as JSON null. Fields left null, which can happen
        // when type is not 1, therefore still appear in the body with a null value. No other field
        // of response is read.
        JsonObject object = new JsonObject();
        object.addProperty("city", response.city);
        object.addProperty("cityName", response.cityName);
        object.addProperty("province", response.province);
        object.addProperty("provinceName", response.provinceName);
        object.addProperty("idCard", response.idCard);
        object.addProperty("password", response.password);
        object.addProperty("realName", response.realName);
        object.addProperty("headPic", response.headPic);

        apiService.saveSalerInfo(JsonUtils.toBody(object)).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<SalerInfoResponse>() {
                    @Override
                    public void onSuccess(SalerInfoResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(SalerInfoResponse result) {
                        // The flag is written before showSalerInfo runs, so anything the view does
                        // in that callback already sees _complete_register as true. It is set only
                        // after a successful save.
                        SharedPreferencesUtils.putBool(context, "_complete_register", true);
                        mView.showSalerInfo(result);
                    }
                });
    }

    @Override
    public void loadSalerInfo() {
        apiService.checkSalerInfo().compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(Boolean result) {
                        mView.showLoading2(result);
                    }
                });
    }
}
