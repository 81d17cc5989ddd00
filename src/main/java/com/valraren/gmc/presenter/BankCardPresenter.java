/*
 * Drives the bank card screen. It loads the card on record, then checks and submits the user's
 * edits, and sends each network result back to the view. Both requests use one ApiService obtained
 * in the constructor and pass through the same chain: the loading scheduler for mView, then
 * mView.bindLifecycle(). All the checks in saveBankCard run before any request is built, so a form
 * that fails a check never reaches the network.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.library.utils.ToastUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.contract.BankCardContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.BankCardResponse;
import com.valraren.gmc.utils.JsonUtils;

public class BankCardPresenter extends BankCardContract.Presenter {

    /**
     * Built once in the constructor and reused for every request this presenter makes.
     */
    private ApiService apiService;
    private Context context;

    /**
     * mView, which every request below uses for its scheduler, lifecycle binding and results,
     * comes from the base Presenter.
     */
    public BankCardPresenter(Context context, BankCardContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadBankCard() {
        // Only success is forwarded to the view; a failed load gets the base observer's default
        // handling and no view callback.
        apiService.getBankCard()
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<BankCardResponse>() {
                    @Override
                    public void onSuccess(BankCardResponse data) {
                        onBankCard(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                    }

                    public void onBankCard(BankCardResponse response) {
                        mView.showBankCard(response);
                    }
                });
    }

    @Override
    public void saveBankCard(BankCardResponse response) {
        // The checks run in order: card number present, phone present, then phone format. Each
        // failing check shows a toast and returns. The card-number hint depends on oldBankCardNo:
        // with none recorded it asks for a card, otherwise it asks for a new card.
        if (StringUtils.isEmpty(response.bankCardNo)) {
            ToastUtils.show(AppUtils.getString(StringUtils.isEmpty(response.oldBankCardNo) ?
                    R.string.hint_bank_card : R.string.hint_new_bank_card));
            return;
        }

        if (StringUtils.isEmpty(response.telphone)) {
            ToastUtils.show(AppUtils.getString(R.string.hint_bank_card_phone));
            return;
        }

        if (!StringUtils.isMobileNO(response.telphone)) {
            ToastUtils.show(AppUtils.getString(R.string.tip_right_mobile));
            return;
        }

        // Only these five fields are sent. oldBankCardNo is read only to choose the hint above.
        JsonObject param = new JsonObject();
        param.addProperty("id", response.id);
        param.addProperty("bankAccountName", response.bankAccountName);
        param.addProperty("bankCardNo", response.bankCardNo);
        param.addProperty("idCard", response.idCard);
        param.addProperty("telphone", response.telphone);

        apiService.saveBankCard(JsonUtils.toRequestBody(param))
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // The save endpoint's payload is cast to Boolean before it reaches the
                        // view.
                        onSaved((Boolean) data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // A failure still produces a result, with false and the server's message,
                        // so the view hears back on both paths.
                        mView.showSaveResult(false, errorMessage);
                    }

                    public void onSaved(Boolean isSuccess) {
                        mView.showSaveResult(isSuccess, "");
                    }
                });
    }
}
