/*
 * Loads one page of a task's goods and reports to the view on both outcomes. It calls
 * showTaskGoods(true, page) on success, and showTaskGoods(false, null) after the base failure
 * handling.
 */
package com.valraren.gmc.presenter;

import android.content.Context;

import com.calvemex.common.base.net.response.observer.BaseFlowableResponseObserver;
import com.calvemex.common.base.net.rx.NetWorkUtils;
import com.valraren.gmc.model.TaskGoodsModel;
import com.valraren.gmc.contract.TaskGoodsContract;
import com.valraren.gmc.net.ApiService;
import com.valraren.gmc.net.GmcRequestBuilder;
import com.valraren.gmc.net.response.PageResponse;

public class TaskGoodsPresenter extends TaskGoodsContract.Presenter {

    private ApiService apiService;
    private Context context;

    public TaskGoodsPresenter(Context context, TaskGoodsContract.View2 mView) {
        super(mView);
        this.context = context;
        apiService = GmcRequestBuilder.getInstance(context).apiService();
    }

    @Override
    public void loadTaskGoods(int taskId, int pageIndex, int pageSize) {
        // The three ints are sent unchanged; paging values are not checked here.
        apiService.getTaskGoodsList(taskId, pageIndex, pageSize)
                .compose(NetWorkUtils.netWorkLoadingScheduler(mView))
                .compose(mView.bindLifecycle())
                .subscribe(new BaseFlowableResponseObserver<PageResponse<TaskGoodsModel>>() {
                    @Override
                    public void onSuccess(PageResponse<TaskGoodsModel> response) {
                        handleResult(response);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // The base observer's handling runs first, then the view is told the load
                        // failed. Because a null page is passed, showTaskGoods must not read the
                        // page when the flag is false.
                        super.onFailure(errorCode, errorMsg);
                        mView.showTaskGoods(false, null);
                    }

                    public void handleResult(PageResponse<TaskGoodsModel> response) {
                        mView.showTaskGoods(true, response);
                    }
                });
    }
}
