/*
 * Shows the platform's task list in a RecyclerView with pull-to-refresh and load-more, passing the
 * constants EID_PLATFORM and TASK_TYPE_PLATFORM to the presenter. initViews sets the title, builds
 * the list and loads the first page. Refresh resets the inherited pageNo to 1, load-more
 * increments it, and both then call loadTasks. Results arrive through showTaskList or
 * showMoreTasks, and both lead to showTasks. showTasks merges the page into the shared tasks list,
 * shows or hides the empty view, and turns load-more on only while the total exceeds the number of
 * rows held.
 */
package com.valraren.gmc.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.library.utils.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.RandomTaskAdapter;
import com.valraren.gmc.binding.FragmentRandomTaskBinding;
import com.valraren.gmc.contract.TaskListContract;
import com.valraren.gmc.net.response.TaskListResponse;
import com.valraren.gmc.presenter.TaskListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 平台任务
 * The first page of the task centre: the platform's tasks, open to every rep whatever enterprise
 * they joined, with pull-to-refresh and load-more. Rows show their income and open TaskDetailActivity.
 */
public class SelfEnterpriseFragment extends BaseFragment<TaskListPresenter, FragmentRandomTaskBinding> implements TaskListContract.View2 {

    /**
     * Platform tasks belong to no enterprise.
     */
    private static final int EID_PLATFORM = 0;
    /**
     * taskType of the platform's tasks; enterprise tasks are 1.
     */
    private static final int TASK_TYPE_PLATFORM = 2;

    /**
     * The one list the adapter is built with and later given again through setTasks. Refresh
     * clears it and showTasks appends to it, so rows build up across pages.
     */
    private List<TaskListResponse.RecordsBean> tasks = new ArrayList<>();
    private RandomTaskAdapter taskAdapter;

    @Override
    public TaskListPresenter createPresenter() {
        // Passes this fragment as the view the presenter reports to.
        return new TaskListPresenter(getContext(), this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_random_task;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.tvName.setText(R.string.title_msg_task_pt);
        // The first page of the pager has no page before it.
        mBinding.ivTopLeft.setVisibility(View.GONE);
        // setupList must run before the first load, so that taskAdapter exists when showTasks
        // calls setTasks on it.
        setupList();
        // pageNo is not declared here; it is an inherited field, so the first request uses
        // whatever starting value the base class gives it.
        loadTasks(pageNo);
    }

    private void setupList() {
        mBinding.rvRandom.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvRandom.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12 dp of space below every row, converted to pixels for the screen's
                // density; at a density of 2.0 that is about 24 px.
                outRect.bottom = DensityUtil.dip2px(mActivity, 12f);
            }
        });
        mBinding.refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> onRefresh(refreshLayout));
        mBinding.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> onLoadMore(refreshLayout));
        taskAdapter = new RandomTaskAdapter(getContext(), tasks);
        mBinding.rvRandom.setAdapter(taskAdapter);
        // Load-more starts off. Only showTasks switches it on, once a page reports more records
        // than are held.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        // Clearing here and again in showTasks for page 1 means old rows never mix with the new
        // first page.
        tasks.clear();
        // finishRefresh is called at once, before the request, so the spinner stops without
        // waiting for the data.
        mBinding.refreshLayout.finishRefresh();
        loadTasks(pageNo);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves forward before the request. showTasks relies on pageNo being above 1 so
        // that it appends instead of clearing.
        pageNo++;
        mBinding.refreshLayout.finishLoadMore();
        loadTasks(pageNo);
    }

    /**
     * Hosted by TaskReceivedActivity the page lists the tasks taken, to pick one; otherwise the
     * tasks on offer.
     */
    private void loadTasks(int pageNo) {
        // Picks the branch by checking whether the host activity's class name contains
        // TaskReceivedActivity, so any other host takes the else branch. getActivity() must be
        // non-null, so this works only while the fragment is attached. The two presenter calls
        // take the two constants in different positions; keep each argument order as its method
        // expects.
        if (getActivity().getClass().getName().contains("TaskReceivedActivity")) {
            mPresenter.loadMoreTasks(pageNo, pageSize, TASK_TYPE_PLATFORM, EID_PLATFORM);
        } else {
            mPresenter.loadTasks(pageNo, pageSize, EID_PLATFORM, TASK_TYPE_PLATFORM);
        }
    }

    private void showTasks(TaskListResponse response) {
        // On page 1 the old rows are dropped, so a fresh first page replaces the list; later pages
        // add to it.
        if (pageNo == 1) {
            tasks.clear();
        }
        // A null response leaves the count label as it was.
        if (response != null) {
            // The label shows the server's total rather than tasks.size(), so it counts all tasks
            // even while only the first page is loaded.
            mBinding.tvTaskNum.setText("任务清单(" + response.getTotal() + ")");
        }
        // Null or empty records add nothing. When pageNo is 1, that leaves the list empty and the
        // empty view showing.
        if (response != null && response.getRecords() != null && !response.getRecords().isEmpty()) {
            tasks.addAll(response.getRecords());
        }
        if (tasks.size() == 0) {
            mBinding.llListEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.llListEmpty.setVisibility(View.GONE);
        }
        // For example, with a total of 25 and 10 rows per page, page 1 holds 10 and 25 > 10 keeps
        // load-more on; after page 3 the list holds 25 and load-more turns off. A null response
        // also turns it off.
        mBinding.refreshLayout.setEnableLoadMore(response != null && response.getTotal() > tasks.size());
        // Hands the same list object back to the adapter it was built with, after all changes for
        // this page are made.
        taskAdapter.setTasks(tasks);
    }

    @Override
    public void showTaskList(TaskListResponse response) {
        showTasks(response);
    }

    @Override
    public void showMoreTasks(TaskListResponse response) {
        // Switches the adapter to select mode on every such callback, before showTasks gives it
        // the rows.
        taskAdapter.enableSelectMode();
        showTasks(response);
    }

    @Override
    public void showLoading(boolean isShowAreaSelect) {
        // The area prompt is TaskFragment's.
    }
}
