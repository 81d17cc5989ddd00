package com.valraren.gmc.ui.task;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.library.utils.DensityUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.FragmentMyTaskListBinding;
import com.valraren.gmc.binding.TaskItemBinding;
import com.valraren.gmc.contract.MyTaskListContract;
import com.valraren.gmc.model.MyTaskModel;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.presenter.MyTaskListPresenterImpl;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.vm.EmptyStateVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks of one enterprise in one status (0 进行中, 1 已完成, 2 已过期), a page at a time. A
 * row opens MyTaskDetailActivity; after each load the host, if it is a RefreshListener, is told
 * so that it can show this list's total.
 */
public class TaskItemActions extends BindingFragment<MyTaskListPresenterImpl, FragmentMyTaskListBinding>
        implements MyTaskListContract.View2 {

    /**
     * A tap on a task row.
     */
    public interface OnTaskClickListener {
        /**
         * @param id     the taken task's id (user_task_id)
         * @param taskId the task's id
         */
        void onTaskClick(int id, int taskId);
    }

    /**
     * The host of the status lists, told when a list has loaded.
     */
    public interface RefreshListener {
        void refreshTabHeight(int pageIndex);
    }

    private EmptyStateVariable emptyState;
    private BindingRecyclerAdapter<MyTaskModel, TaskItemBinding> adapter;
    private List<MyTaskModel> tasks;
    private int taskStatus;
    private int eid;
    /** The total the server reported for this list; 0 until a page has loaded. */
    private int total;

    /**
     * @param taskStatus 任务状态
     * @param eid        企业id
     */
    public static BindingFragment newFragment(int taskStatus, int eid) {
        TaskItemActions fragment = new TaskItemActions();
        Bundle b = new Bundle();
        b.putInt("taskStatus", taskStatus);
        b.putInt("eid", eid);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        if (bundle != null) {
            taskStatus = bundle.getInt("taskStatus", 0);
            eid = bundle.getInt("eid", 0);
        }
    }

    @Override
    public MyTaskListPresenterImpl createPresenter() {
        return new MyTaskListPresenterImpl(getContext(), this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        mBinding.setEmptyState(emptyState);
        tasks = new ArrayList<>();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dip2px(mActivity, 12.0F);
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BindingRecyclerAdapter<>(getActivity(), tasks, R.layout.item_task, 16);
        adapter.setActionListener((OnTaskClickListener) this::onTaskClick);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        pageNo = 1;
        mPresenter.loadMyTasks(pageNo, pageSize, eid, taskStatus);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadMyTasks(pageNo, pageSize, eid, taskStatus);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.loadMyTasks(pageNo + 1, pageSize, eid, taskStatus);
    }

    @Override
    public void showMyTasks(boolean succeed, PageResponse<MyTaskModel> page) {
        if (!showPage(mBinding.refreshLayout, emptyState, tasks, succeed, page, adapter)) {
            return;
        }
        total = page.total;
        if (getActivity() instanceof RefreshListener) {
            ((RefreshListener) getActivity()).refreshTabHeight(total);
        }
    }

    /**
     * The number of tasks in this list, as the server last reported it.
     */
    public int getPageIndex() {
        return total;
    }

    private void onTaskClick(int id, int taskId) {
        Intent intent = new Intent(getActivity(), MyTaskDetailActivity.class);
        intent.putExtra("user_task_id", id);
        intent.putExtra("task_id", taskId);
        startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_task_list;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
