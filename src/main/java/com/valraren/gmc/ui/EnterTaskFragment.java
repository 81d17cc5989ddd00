/*
 * Lists the tasks of one joined enterprise in a paged, pull-to-refresh list. newInstance stores
 * the enterprise name, id and last-page flag as arguments, and initViews reads them, builds the
 * list and asks for the current page. Refresh and load-more move the shared pageNo and call
 * loadTasks, which picks one of two presenter requests depending on the host activity. The
 * presenter answers through showTaskList or showMoreTasks, and both merge the rows in showTasks.
 */
package com.valraren.gmc.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.fragment.BaseFragment;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.TaskListAdapter;
import com.valraren.gmc.binding.FragmentEnterTaskBinding;
import com.valraren.gmc.contract.TaskListContract;
import com.valraren.gmc.net.response.TaskListResponse;
import com.valraren.gmc.presenter.TaskListPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 加入企业任务
 */
public class EnterTaskFragment extends BaseFragment implements TaskListContract.View2 {

    /**
     * Row list handed to taskAdapter; showTasks clears or appends to it and passes it back to the
     * adapter.
     */
    private List<TaskListResponse.RecordsBean> tasks = new ArrayList<>();
    private TaskListAdapter taskAdapter;

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The keys "name", "eid" and "isLast" are read back in initViews and loadTasks, so fragments
     * made without this factory lack the arguments those methods read.
     */
    public static EnterTaskFragment newInstance(String name, int enterpriseId, boolean isLast) {
        EnterTaskFragment fragment = new EnterTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("eid", enterpriseId);
        bundle.putBoolean("isLast", isLast);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TaskListPresenter newPresenter() {
        return new TaskListPresenter(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // An empty or missing name leaves the header text set by the layout.
        if (!TextUtils.isEmpty((String) getArguments().get("name"))) {
            ((FragmentEnterTaskBinding) mBinding).tvName.setText((String) getArguments().get("name"));
        }
        // Only the page for the last joined enterprise hides the top-right view.
        if (Boolean.valueOf(getArguments().getBoolean("isLast"))) {
            ((FragmentEnterTaskBinding) mBinding).ivTopRight.setVisibility(View.GONE);
        }
        setupList();
        // The first request uses whatever page number is held when the views are built.
        loadTasks(pageNo);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_enter_task;
    }

    /**
     * Sets up the list once: row spacing, refresh and load-more listeners, and the adapter.
     * Load-more starts off and is turned on only by showTasks, once the server reports more rows
     * than are held.
     */
    public void setupList() {
        ((FragmentEnterTaskBinding) mBinding).rvEnter.setLayoutManager(new LinearLayoutManager(mActivity));
        ((FragmentEnterTaskBinding) mBinding).rvEnter.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row gets a 12dp gap below it, converted to pixels for the screen density.
                int mOffset = DensityUtil.dip2px(mActivity, 12f);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = mOffset;
            }
        });
        ((FragmentEnterTaskBinding) mBinding).refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            onRefresh(refreshLayout);
        });
        ((FragmentEnterTaskBinding) mBinding).refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        taskAdapter = new TaskListAdapter(getContext(), tasks);
        ((FragmentEnterTaskBinding) mBinding).rvEnter.setAdapter(taskAdapter);
        ((FragmentEnterTaskBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Restarts at page 1 and empties the rows before the request, so the reply replaces the list
     * instead of appending to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        tasks.clear();
        ((FragmentEnterTaskBinding) mBinding).refreshLayout.finishRefresh();
        loadTasks(pageNo);
    }

    /**
     * Asks for the next page; showTasks then appends its rows because pageNo is no longer 1.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        ((FragmentEnterTaskBinding) mBinding).refreshLayout.finishLoadMore();
        loadTasks(pageNo);
    }

    private void loadTasks(int pageNo) {
        // The request depends on the host activity's class name: under an activity whose name
        // contains "TaskReceivedActivity" it calls loadMoreTasks with 0 as third argument,
        // otherwise loadTasks with 1 last. Both ask for 10 rows and pass this fragment's
        // enterprise id.
        if (getActivity().getClass().getName().contains("TaskReceivedActivity")) {
            ((TaskListPresenter) mPresenter).loadMoreTasks(pageNo, 10, 0, (Integer) getArguments().get("eid"));
        } else {
            ((TaskListPresenter) mPresenter).loadTasks(pageNo, 10, (int) getArguments().get("eid"), 1);
        }
    }

    /**
     * Merges one answered page into the rows. Example with a total of 25: page 1 leaves 10 rows
     * and 25 > 10 turns load-more on; after page 3 there are 25 rows, 25 > 25 fails and load-more
     * turns off. A null response adds nothing, leaves the header total as it was and turns
     * load-more off.
     */
    private void showTasks(TaskListResponse response) {
        if (pageNo == 1) {
            tasks.clear();
        }
        if (response != null) {
            ((FragmentEnterTaskBinding) mBinding).tvTaskNum.setText("任务清单(" + response.getTotal() + ")");
        }
        if (response != null && response.getRecords() != null && !response.getRecords().isEmpty()) {
            tasks.addAll(response.getRecords());
        }
        // The empty view follows the row count, so it also shows when page 1 comes back null or
        // with no records.
        if (tasks.size() == 0) {
            ((FragmentEnterTaskBinding) mBinding).llListEmpty.setVisibility(View.VISIBLE);
        } else {
            ((FragmentEnterTaskBinding) mBinding).llListEmpty.setVisibility(View.GONE);
        }
        ((FragmentEnterTaskBinding) mBinding).refreshLayout.setEnableLoadMore(response != null && response.getTotal() > tasks.size());
        taskAdapter.setTasks(tasks);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
    }

    @Override
    public void showTaskList(TaskListResponse response) {
        showTasks(response);
    }

    @Override
    public void showMoreTasks(TaskListResponse response) {
        // Replies to the second kind of request switch the adapter into select mode before the
        // rows are shown.
        taskAdapter.enableSelectMode();
        showTasks(response);
    }

    @Override
    public void showLoading(boolean isShowAreaSelect) {

    }
}
