/*
 * Shows a task's details and a paged, searchable terminal list in two tabs, lets the user pick
 * terminals up to a limit sent by the server, and submits the picks to claim the task. Pages
 * arrive in showTerminalList, which appends them to records, marks rows that are already picked
 * and keeps load-more on while the server total exceeds the rows loaded. Picks live in
 * selectedRecords. Each change to it, whether from a tap in the list or from the list returned by
 * SelectTerminalActivity, rebuilds terminalRequest, and the receive button submits that request
 * only when it holds terminals. The presenter's answer comes back in showLoading: false goes on to
 * MainActivity, and true asks the user to pick again.
 */
package com.valraren.gmc.ui.task;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.ReceiveTaskAdapter;
import com.valraren.gmc.binding.ActivityReceiveTaskBinding;
import com.valraren.gmc.contract.TerminalContract;
import com.valraren.gmc.presenter.TerminalPresenter;
import com.valraren.gmc.net.response.SelectTerminalRequest;
import com.valraren.gmc.net.response.SelectedTerListResponse;
import com.valraren.gmc.net.response.TaskDetailResponse;
import com.valraren.gmc.net.response.TerminalListResponse;
import com.valraren.gmc.ui.MainActivity;
import com.valraren.gmc.utils.DateFormatUtils;
import com.valraren.gmc.widget.ConfirmDialog;
import com.valraren.gmc.wxapi.ShareHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReceiveTaskActivity extends BaseActivity<TerminalPresenter, ActivityReceiveTaskBinding> implements View.OnClickListener, ReceiveTaskAdapter.OnReceiveTaskListener, TerminalContract.View2 {

    /**
     * True while the first tab is shown. Every list request passes its negation as the status
     * filter, so the first tab requests with false and the second with true.
     */
    private boolean tab1Selected = true;

    /**
     * Read from the "taskInfo" extra and dereferenced in initViews without a null check, so that
     * extra must be present.
     */
    private TaskDetailResponse taskDetail;
    private int taskId;
    /**
     * Pick limit taken from each list response, where -1 means no limit. It stays 0 until the
     * first response arrives.
     */
    private int limit;

    /**
     * Payload for submitTerminals. Its terminal list is rebuilt from selectedRecords on every
     * pick and when the selector returns.
     */
    private SelectTerminalRequest terminalRequest = new SelectTerminalRequest();

    private ReceiveTaskAdapter adapter;
    /**
     * Terminals the user has picked, in pick order. The list is sent to SelectTerminalActivity and
     * replaced by the list it returns, and it drives the count label and terminalRequest.
     */
    private List<TerminalListResponse.RecordsBean> selectedRecords = new ArrayList<>();
    /**
     * Rows shown by the adapter, accumulated across pages. Every path that restarts at page one
     * clears it first.
     */
    private List<TerminalListResponse.RecordsBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        taskDetail = (TaskDetailResponse) getIntent().getSerializableExtra("taskInfo");
        taskId = getIntent().getIntExtra("taskId", 0);
        mBinding.setListener(this);

        terminalRequest.setTaskId(taskId);

        mBinding.tvTaskRule.setText(taskDetail.getTaskName());
        mBinding.tvTaskTimeEnd.setText(DateFormatUtils.formatDate(taskDetail.getEndTime()));
        mBinding.tvTaskTime.setText(DateFormatUtils.formatDate(taskDetail.getStartTime()));
        mBinding.tvTaskTimes.setText(taskDetail.getTakeTimes());
        mBinding.tvSelectLimit.setText(taskDetail.getTakeCount());
        mBinding.tvEnterEmpty.setText("\u4efb\u52a1\u6761\u4ef6\uff1a" + taskDetail.getTaskRule());
        // A task that never expires shows the pick count and hides the start/end time row.
        if (taskDetail.isNeverExpires()) {
            mBinding.tvSelectNum.setVisibility(View.VISIBLE);
            mBinding.llTaskTime.setVisibility(View.GONE);
        } else {
            mBinding.tvSelectNum.setVisibility(View.GONE);
            mBinding.llTaskTime.setVisibility(View.VISIBLE);
        }
        TextPaint paint = mBinding.tvTaskPeople.getPaint();
        // The first tab's title starts bold to match the initial true value of tab1Selected.
        paint.setFakeBoldText(true);

        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the selector, so the list
        // reloads from page one and the picked marks match the current selection.
        records.clear();
        pageNo = 1;
        loadPage(pageNo, !tab1Selected);
    }

    @Override
    public TerminalPresenter createPresenter() {
        return new TerminalPresenter(this, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_share:
                ShareHelper shareHelper = new ShareHelper(this);
                String url = SharedPreferencesUtils.getString(this, "_share_my_task");
                if (!TextUtils.isEmpty(url)) {
                    // The stored base URL gets the user id and task id as query parameters. If no
                    // base URL is stored, nothing is shared.
                    shareHelper.shareWebPage(this, url + "?userId=" + SharedPreferencesUtils.getString(this, "_user_id") + "&taskId=" + taskId,
                            taskDetail.getTaskName(), taskDetail.getTaskDesc(), R.mipmap.logo_login);
                }
                break;
            case R.id.tv_tab1:
                // Tapping the tab that is already shown does nothing, which avoids a needless
                // reload.
                if (tab1Selected) {
                    return;
                }
                records.clear();
                mBinding.cetSearch.setText(""); //清空搜索框
                pageNo = 1;
                // Runs before tab1Selected flips, so its old value false is already the filter the
                // first tab uses (the negation of true).
                loadPage(pageNo, tab1Selected);
                mBinding.tvTaskPeople.setTextColor(getResources().getColor(R.color.text_black));
                mBinding.tvTabTwo.setTextColor(getResources().getColor(R.color.text_gray));
                mBinding.tabLine1.setVisibility(View.VISIBLE);
                mBinding.tabLine2.setVisibility(View.GONE);

                TextPaint paint = mBinding.tvTaskPeople.getPaint(); //设置为加粗
                TextPaint paint1 = mBinding.tvTabTwo.getPaint(); //取消加粗
                paint.setFakeBoldText(true);
                paint1.setFakeBoldText(false);
                tab1Selected = true;
                break;
            case R.id.tv_tab2:
                if (!tab1Selected) {
                    return;
                }
                records.clear();
                pageNo = 1;
                mBinding.cetSearch.setText(""); //清空搜索框
                // Runs before the flip, so the old value true is the filter the second tab uses.
                loadPage(pageNo, tab1Selected);
                mBinding.tvTaskPeople.setTextColor(getResources().getColor(R.color.text_gray));
                mBinding.tvTabTwo.setTextColor(getResources().getColor(R.color.text_black));
                mBinding.tabLine1.setVisibility(View.GONE);
                mBinding.tabLine2.setVisibility(View.VISIBLE);

                paint = mBinding.tvTaskPeople.getPaint(); //取消加粗
                paint1 = mBinding.tvTabTwo.getPaint(); //设置为加粗
                paint.setFakeBoldText(false);
                paint1.setFakeBoldText(true);
                tab1Selected = false;
                break;
            case R.id.tv_select_list:
                Intent intent = new Intent(this, SelectTerminalActivity.class);
                // The cast is needed because putExtra takes a Serializable. The selector returns
                // the edited list to onActivityResult.
                intent.putExtra("select", (Serializable) selectedRecords);
                intent.putExtra("taskId", taskId);
                startActivityForResult(intent, SelectTerminalActivity.REQUEST_CODE);
                break;

            case R.id.tv_search:
                // A search restarts at page one with the current box text and the current tab's
                // filter.
                records.clear();
                pageNo = 1;
                loadPage(pageNo, !tab1Selected);
                break;

            case R.id.btn_receive_task:
                // Claiming needs at least one picked terminal; with none, a toast is shown and no
                // request is sent.
                if (terminalRequest.getTerminalDTOList() == null || terminalRequest.getTerminalDTOList().size() == 0) {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u4efb\u52a1\u7ec8\u7aef\uff01");
                } else {
                    mPresenter.submitTerminals(terminalRequest); //提交终端
                }
                break;
            default:
                break;
        }
    }


    /**
     * Binds the adapter to the records list object itself, so anything added to records shows up
     * once the adapter is notified. Each item gets a 12dp gap below it, converted to pixels on
     * every call.
     */
    public void initRecycler() {
        mBinding.rvTerminal.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTerminal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int divideHeight = DensityUtil.dip2px(getBaseContext(), 12f);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = divideHeight;
            }
        });

        mBinding.refreshLayout.setOnRefreshListener((OnRefreshListener) this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this::onLoadMore);
        adapter = new ReceiveTaskAdapter(this, records);
        mBinding.rvTerminal.setAdapter(adapter);

        // Load-more stays off until a response shows the server holds more rows than are loaded.
        mBinding.refreshLayout.setEnableLoadMore(false);
        adapter.setListener(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Stops the spinner right away and requests page one. The new rows come in later through
        // showTerminalList.
        pageNo = 1;
        records.clear();
        mBinding.refreshLayout.finishRefresh();
        loadPage(pageNo, !tab1Selected);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page with the same search text and tab filter. Because pageNo is no
        // longer 1, showTerminalList appends instead of replacing.
        pageNo++;
        mBinding.refreshLayout.finishLoadMore();
        loadPage(pageNo, !tab1Selected);
    }

    /**
     * The search text is read when the call is made, so a page requested after the box is edited
     * uses the new text.
     */
    private void loadPage(int pageNo, boolean status) {
        mPresenter.selectTerminals(taskId, pageNo, pageSize, mBinding.cetSearch.getText().toString(), status);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the selector are used. Anything else keeps the current selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectTerminalActivity.REQUEST_CODE) {
                // Replaces the selection with the list edited in SelectTerminalActivity, and the
                // count label and the request follow it.
                selectedRecords = (ArrayList) data.getSerializableExtra("select");
                mBinding.tvTaskNeverExpires.setText(selectedRecords.size() + "");
                rebuildTerminalRequest();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showTerminalList(TerminalListResponse result) {
        // A null response or null record list is ignored, so the list and load-more stay as they
        // were.
        if (result == null || result.getRecords() == null) {
            return;
        }
        // Page one replaces the rows and later pages append. This guards against rows added after
        // an earlier clear.
        if (pageNo == 1) {
            records.clear();
        }

        limit = result.getLimit();

        // -1 means no limit, so the label is hidden. Otherwise it shows as "/N", for example "/5".
        if (result.getLimit() == -1) {
            mBinding.tvSelectLimit.setVisibility(View.GONE);
        } else {
            mBinding.tvSelectLimit.setText("/" + result.getLimit());
        }

        if (result != null && result.getRecords() != null && !result.getRecords().isEmpty()) {
            records.addAll(result.getRecords());
        }

        if (records.size() == 0) {
            mBinding.ivEnterEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivEnterEmpty.setVisibility(View.GONE);
        }

        //将已经选择的终端标记为已选
        for (int i = 0; i < selectedRecords.size(); i++) {
            // Rows are matched by id, and only rows in this page are marked. They are the same
            // objects just added to records, so status 1 shows in the list.
            int id = selectedRecords.get(i).getId();

            for (int j = 0; j < result.getRecords().size(); j++) {
                if (id == result.getRecords().get(j).getId()) {
                    result.getRecords().get(j).setStatus(1);
                }
            }
        }

        // For example, with a total of 25, load-more stays on at 20 loaded rows and turns off once
        // all 25 are loaded.
        mBinding.refreshLayout.setEnableLoadMore(!(result == null) && result.getTotal() > records.size());
        adapter.setRecords(records);
    }


    @Override
    public void showSelectedTerminals(List<SelectedTerListResponse> result) {

    }

    @Override
    public void showLoading(boolean next) {
        if (!next) {  //领取成功，跳转到工作台
            ToastUtils.show("\u60a8\u5df2\u6210\u529f\u627f\u63a5\u4efb\u52a1,\u53ef\u5230\u5de5\u4f5c\u53f0-\u6211\u7684\u4efb\u52a1\u4e2d\u67e5\u770b\u4efb\u52a1\u8fdb\u5ea6!");
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP brings back a MainActivity instance already in the task and
            // closes the activities above it, this screen included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {   //部分终端已被申领，弹出弹框提示
            // The dialog cannot be cancelled, so the only way out is confirming, which opens the
            // selector.
            ConfirmDialog.with(this)
                    .setMessage("\u60a8\u9009\u62e9\u7684\u90e8\u5206\u7ec8\u7aef\u5df2\u88ab\u7533\u9886\uff0c\u8bf7\u8fd4\u56de\u91cd\u65b0\u9009\u62e9")
                    .setCancelable(false)
                    .setOnConfirmListener(this::onReselectClick)
                    .show();
        }
    }

    private void onReselectClick(View view) { //重新选择终端
        openTerminalSelector();
    }

    /**
     * Starts the selector with the same extras as the select-list button, and its result is
     * handled in onActivityResult.
     */
    private void openTerminalSelector() {
        Intent intent = new Intent(this, SelectTerminalActivity.class);
        intent.putExtra("select", (Serializable) selectedRecords);
        intent.putExtra("taskId", taskId);
        startActivityForResult(intent, SelectTerminalActivity.REQUEST_CODE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_receive_task;
    }


    @Override
    public void onReceiveTask(TerminalListResponse.RecordsBean recordsBean) {

        // The check runs before the add, so the count can reach the limit but never pass it. With
        // a limit of -1 the sizes never match. The tapped row's status goes back to 0, which
        // undoes the pick in the list.
        if (selectedRecords.size() == limit) {
            recordsBean.setStatus(0);
            ToastUtils.show("\u9009\u62e9\u7684\u7ec8\u7aef\u6570\u8d85\u51fa\u6700\u5927\u9650\u5236");
            return;
        }

        selectedRecords.add(recordsBean);

        adapter.notifyDataSetChanged();
        mBinding.tvTaskNeverExpires.setText(selectedRecords.size() + "");
        // Keeps the submitted payload in step with the new pick.
        rebuildTerminalRequest();
    }

    /**
     * Builds a new list on each call, so picks removed in the selector drop out of the request. It
     * copies each pick's name, id and address, and add(i, ...) appends because the list holds
     * exactly i entries at that point.
     */
    private void rebuildTerminalRequest() {
        List<SelectTerminalRequest.TerminalDTOListBean> terminalListBeans = new ArrayList<>();
        for (int i = 0; i < selectedRecords.size(); i++) {
            SelectTerminalRequest.TerminalDTOListBean listBean = new SelectTerminalRequest.TerminalDTOListBean();

            TerminalListResponse.RecordsBean records = selectedRecords.get(i);
            listBean.setTerminalName(records.getName());
            listBean.setTerminalId(records.getId());
            listBean.setTerminalAddress(records.getAddress());
            terminalListBeans.add(i, listBean);
        }
        terminalRequest.setTerminalDTOList(terminalListBeans);
    }
}
