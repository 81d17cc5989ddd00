/*
 * Loads one page of sell records for an eid and reports it to the view with a success flag. On
 * success the view receives true and the page; on failure it receives false and null. That lets it
 * tell a failed load apart from an empty page.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.contract.TaskSellRecordContract;
import com.valraren.gmc.model.TaskSellRecordModel;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.PageResponse;

public class SellRecordPresenter extends TaskSellRecordContract.Presenter {

    private ApiService apiService;
    private Context context;

    public SellRecordPresenter(Context context, TaskSellRecordContract.View2 view) {
        super(view);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadSellRecords(int eid, int pageNum, int pageSize) {
        // eid, pageNum and pageSize go to the API as separate arguments rather than as a JSON
        // body.
        apiService.getSellRecords(eid, pageNum, pageSize)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<PageResponse<TaskSellRecordModel>>() {
                    @Override
                    public void onSuccess(PageResponse<TaskSellRecordModel> data) {
                        showRecords(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        mView.showSellRecords(false, null);
                    }

                    public void showRecords(PageResponse<TaskSellRecordModel> response) {
                        // The page is forwarded whole; the presenter keeps no paging state, so the
                        // caller tracks which pageNum to ask for next.
                        mView.showSellRecords(true, response);
                    }
                });
    }
}
