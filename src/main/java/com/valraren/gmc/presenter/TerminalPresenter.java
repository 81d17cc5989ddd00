/*
 * Drives terminal selection. selectTerminals loads a page of candidate terminals, submitTerminals
 * posts the chosen set, and loadTerminalList fetches the terminals already selected for an eid.
 * Each call issues one ApiService request through the view-based loading transformer and the
 * view's lifecycle transformer, and hands the successful body straight to one view method. The
 * ApiService comes from the constructor, and failures are handled only by the base observer, with
 * no view callback.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TerminalContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.SelectTerminalRequest;
import com.valraren.gmc.net.response.SelectedTerListResponse;
import com.valraren.gmc.net.response.TerminalListResponse;

import java.util.List;

public class TerminalPresenter extends TerminalContract.Presenter {

    private ApiService apiService;
    private Context context;

    public TerminalPresenter(Context context, TerminalContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void selectTerminals(int eid, int current, int size, String type, boolean choose) {
        // All five arguments, including the type string and the choose flag, go to getTerminalList
        // as received. This presenter applies no paging or filtering of its own.
        apiService.getTerminalList(eid, current, size, type, choose).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<TerminalListResponse>() {
                    @Override
                    public void onSuccess(TerminalListResponse result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(TerminalListResponse result) {
                        mView.showTerminalList(result);
                    }
                });

    }

    @Override
    public void submitTerminals(SelectTerminalRequest request) {
        // Uses the same endpoint and view callback as TaskDetailPresenter.submitTerminals. The
        // Boolean reply reaches showLoading without a null check.
        apiService.selectTerminal(request).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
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
                        mView.showLoading(result);
                    }
                });
    }

    @Override
    public void loadTerminalList(int eid) {
        // The selected terminals arrive as a plain List rather than a paged response, and the list
        // is handed to the view without sorting or filtering.
        apiService.getSelectedTerminals(eid).compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<List<SelectedTerListResponse>>() {
                    @Override
                    public void onSuccess(List<SelectedTerListResponse> result) {
                        handleResult(result);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                    }

                    public void handleResult(List<SelectedTerListResponse> result) {
                        mView.showSelectedTerminals(result);
                    }
                });
    }
}
