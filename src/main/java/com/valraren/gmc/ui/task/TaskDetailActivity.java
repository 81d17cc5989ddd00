/*
 * Shows a task and pages through its goods, keeping the loaded goods in records, which the adapter
 * also holds. initViews builds two pager pages in code, a goods RecyclerView and an inflated
 * promotion page, then asks the presenter for the task and for goods page 1. loadGoods records the
 * page asked for in pageNo and sets loading; showTaskDetailList clears loading, resets or extends
 * records and sets hasMore from the page's size. Scrolling to the last row asks for pageNo + 1
 * only while hasMore is true and no request is in flight. Share and receive use taskDetail, and do
 * nothing until it has loaded.
 */
package com.valraren.gmc.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.TaskDetailAdapter;
import com.valraren.gmc.adapter.ViewPagerAdapter;
import com.valraren.gmc.binding.TaskDetailBinding;
import com.valraren.gmc.contract.TaskDetailContract;
import com.valraren.gmc.net.response.TaskDetailListResponse;
import com.valraren.gmc.net.response.TaskDetailResponse;
import com.valraren.gmc.presenter.TaskDetailPresenter;
import com.valraren.gmc.utils.TimeUtils;
import com.valraren.gmc.wxapi.ShareHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 任务详情（任务中心）
 * A task of the task centre: its rules and period, its goods page by page, and the promotion
 * page; "领取任务" goes on to ReceiveTaskActivity. Extras: "taskId", and "from" set to
 * FROM_TASK_LIST by the enterprise task lists.
 */
public class TaskDetailActivity extends BaseActivity<TaskDetailPresenter, TaskDetailBinding>
        implements View.OnClickListener, TaskDetailContract.View2 {

    /**
     * "from" of an enterprise's task list. Enterprise tasks show no commission, so the goods
     * hide theirs and the income line is hidden.
     */
    public static final int FROM_TASK_LIST = 1;

    /**
     * 0 when the intent has no "taskId" extra.
     */
    private int taskId;
    /**
     * Defaults to 0, which is not FROM_TASK_LIST, so commission and income show.
     */
    private int from;
    /**
     * Null until the task has loaded; handed to ReceiveTaskActivity as "taskInfo".
     */
    private TaskDetailResponse taskDetail;

    /**
     * Grows page by page and is cleared only when page 1 comes back.
     */
    private List<TaskDetailListResponse.RecordsBean> records = new ArrayList<>();
    private TaskDetailAdapter goodsAdapter;
    /**
     * False once a page came back shorter than pageSize.
     */
    private boolean hasMore = true;
    /**
     * True from loadGoods until showTaskDetailList, so repeated scroll events do not send the same
     * page twice.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, for the header that is drawn under a transparent status bar.
        SystemBarUtils.transparencyBar(this);
    }

    @Override
    public TaskDetailPresenter createPresenter() {
        return new TaskDetailPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        taskId = getIntent().getIntExtra("taskId", 0);
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);

        // The goods page: a list that asks for the next page when scrolled to its end.
        RecyclerView goodsList = new RecyclerView(this);
        // Final so the scroll listener can ask it for the last visible row.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        goodsList.setLayoutManager(layoutManager);
        goodsAdapter = new TaskDetailAdapter(this, records);
        goodsAdapter.setHideCommission(from == FROM_TASK_LIST);
        goodsList.setAdapter(goodsAdapter);
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last loaded row is on screen. With pageSize 10 and 10 records,
                // row 9 becoming visible loads page 2.
                if (hasMore && !loading && layoutManager.findLastVisibleItemPosition() == records.size() - 1) {
                    loadGoods(pageNo + 1);
                }
            }
        });
        View spreadPage = getLayoutInflater().inflate(R.layout.fragment_task_spread_explain, null);

        // The goods list is page 0 and the promotion page is page 1; the tab titles are set after
        // setupWithViewPager, which makes one tab per page.
        mBinding.contentViewPager.setAdapter(new ViewPagerAdapter(Arrays.asList(goodsList, spreadPage)));
        mBinding.tabLayout.setupWithViewPager(mBinding.contentViewPager);
        mBinding.tabLayout.getTabAt(0).setText(getString(R.string.task_tab_goods));
        mBinding.tabLayout.getTabAt(1).setText(getString(R.string.task_tab_spread));

        if (from == FROM_TASK_LIST) {
            mBinding.taskIncome.setVisibility(View.GONE);
        }

        // The task and the first goods page are requested together and fill their views as each
        // answer arrives.
        mPresenter.loadTaskDetail(taskId);
        loadGoods(1);
    }

    private void loadGoods(int page) {
        // Set before the request, so showTaskDetailList knows whether the answer is page 1 or a
        // later page.
        pageNo = page;
        loading = true;
        mPresenter.loadTaskDetailList(taskId, pageNo, pageSize);
    }

    @Override
    public void showTaskDetail(TaskDetailResponse detail) {
        if (detail == null) {
            return;
        }
        taskDetail = detail;
        mBinding.taskName.setText(detail.getTaskName());
        mBinding.taskTime.setText(TimeUtils.formatTaskTime(detail.getStartTime()));
        mBinding.taskTimeEnd.setText(TimeUtils.formatTaskTime(detail.getEndTime()));
        // 永久有效: the label replaces the start/end row
        if (detail.isNeverExpires()) {
            mBinding.taskNeverExpires.setText("永久有效");
            mBinding.taskNeverExpires.setVisibility(View.VISIBLE);
            mBinding.llTaskTime.setVisibility(View.GONE);
        } else {
            mBinding.taskNeverExpires.setVisibility(View.GONE);
            mBinding.llTaskTime.setVisibility(View.VISIBLE);
        }
        mBinding.taskPeople.setText(detail.getTakeCount());
        mBinding.taskTimes.setText(detail.getTakeTimes());
        mBinding.taskRule.setText(getString(R.string.text_task_detail_condition, detail.getTaskRule()));
        mBinding.taskIncome.setText(getString(R.string.text_task_income, detail.getProfit()));
        mBinding.taskDetail.setText(getString(R.string.text_task_detail_desc, detail.getTaskDesc()));
    }

    @Override
    public void showTaskDetailList(TaskDetailListResponse list) {
        // Cleared even when the answer is null, so a failed page does not block later loads.
        loading = false;
        List<TaskDetailListResponse.RecordsBean> page = list == null || list.getRecords() == null
                ? new ArrayList<TaskDetailListResponse.RecordsBean>() : list.getRecords();
        // Page 1 replaces the list; any later page is appended.
        if (pageNo == 1) {
            records.clear();
        }
        records.addAll(page);
        // A short page ends the paging: with pageSize 10, a page of 7 records sets hasMore to
        // false and scrolling asks for nothing more.
        hasMore = page.size() >= pageSize;
        goodsAdapter.updateData(records);
    }

    /**
     * Terminals are not submitted from this screen; ReceiveTaskActivity does that.
     */
    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void onClick(View v) {
        // The expanded header and the collapsed toolbar each have a back icon and a share icon.
        if (v == mBinding.imageViewFirst || v == mBinding.imageViewThird) {
            finish();
        } else if (v == mBinding.imageViewSecond || v == mBinding.imageViewFourth) {
            // No share happens until the task has loaded and a share address is saved under
            // "_share_my_task"; the shared link adds the saved user id and this taskId as query
            // parameters.
            String url = SharedPreferencesUtils.getString(this, "_share_my_task");
            if (taskDetail != null && !TextUtils.isEmpty(url)) {
                new ShareHelper(this).shareWebPage(this, url + "?userId=" + SharedPreferencesUtils.getString(this, "_user_id") + "&taskId=" + taskId,
                        taskDetail.getTaskName(), taskDetail.getTaskDesc(), R.mipmap.logo_login);
            }
        } else if (v == mBinding.button) {
            // 领取任务: ReceiveTaskActivity needs the loaded task
            if (taskDetail != null) {
                // Sends the loaded task as "taskInfo" along with its id.
                Intent intent = new Intent(this, ReceiveTaskActivity.class);
                intent.putExtra("taskInfo", taskDetail);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
            }
        }
    }
}
