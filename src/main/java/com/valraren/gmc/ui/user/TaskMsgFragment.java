/*
 * Presents task messages in pages inside MessageCenterActivity, with a MessageListPresenter doing
 * the loading and a binding adapter drawing each row. Page 1 is requested whenever onFragmentShow
 * runs or the user pulls down, and the next page when the user pulls up. showTaskMessages merges
 * each result into taskMsgs, records the server's page number in pageNo, updates the bound
 * empty-state flag, and enables load-more only while the server total exceeds the list size.
 */
package com.valraren.gmc.ui.user;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.FragmentMsgTaskListBinding;
import com.valraren.gmc.binding.TaskMsgItemBinding;
import com.valraren.gmc.contract.MessageListContract;
import com.valraren.gmc.model.ServiceMsgModel;
import com.valraren.gmc.model.SysMsgModel;
import com.valraren.gmc.model.TaskMsgModel;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.presenter.MessageListPresenter;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TaskMsgFragment extends BindingFragment implements MessageListContract.View2 {

    private EmptyStateVariable emptyState;
    private BindingRecyclerAdapter<TaskMsgModel, TaskMsgItemBinding> taskAdapter;
    private List<TaskMsgModel> taskMsgs;

    /**
     * Filled in by onAttach; setupViews reads it for the row action listener, so onAttach must
     * come first.
     */
    private MessageCenterActivity activity;

    /**
     * Later code casts mPresenter to MessageListPresenter, which holds only because this returns
     * one.
     */
    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosting by a different activity type makes this cast throw ClassCastException.
        this.activity = (MessageCenterActivity) activity;
    }

    public MessageListPresenter newPresenter(){
        return  new MessageListPresenter(getContext(),this);
    }


    @Override
    public String getTitle() {
        return AppUtils.getString(R.string.title_task_msg);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        ((FragmentMsgTaskListBinding) mBinding).setEmptyState(emptyState);
        // Created before setupViews because the adapter is built on this list.
        taskMsgs = new ArrayList<>();
        setupViews();
    }


    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Showing the fragment again fetches page 1, which replaces the earlier items once it is
        // delivered.
        loadFirstPage();
    }

    public void loadFirstPage() {
        // No request is made while the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        pageNo = 1;
        ((MessageListPresenter) mPresenter).loadTaskMessages(pageNo, pageSize);
    }

    public void setupViews() {

        ((FragmentMsgTaskListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMsgTaskListBinding) mBinding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Sets a 1dp bottom offset, in pixels, on each item to separate rows.
                int divSize = DensityUtil.dip2px(mActivity,1);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = divSize;
            }
        });

        ((FragmentMsgTaskListBinding) mBinding).refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refresh(refreshLayout));
        ((FragmentMsgTaskListBinding) mBinding).refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadMore(refreshLayout));

        // taskMsgs is changed in place afterwards, and every change is followed by
        // notifyDataSetChanged.
        taskAdapter = new BindingRecyclerAdapter<>(getActivity(), taskMsgs, R.layout.item_task_msg, 16);
        taskAdapter.setActionListener(activity.createActionListener());
        ((FragmentMsgTaskListBinding) mBinding).recyclerView.setAdapter(taskAdapter);
    }

    private void refresh(RefreshLayout refreshLayout) {

        // Resets to page 1; current items stay visible until the response replaces them.
        pageNo = 1;
        ((MessageListPresenter) mPresenter).loadTaskMessages(pageNo, pageSize);
    }

    /**
     * pageNo only moves when a response comes in, so a second pull before that repeats the same
     * request.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        ((MessageListPresenter) mPresenter).loadTaskMessages(pageNo + 1, pageSize);
    }

    @Override
    public void showTaskMessages(boolean success, PageResponse<TaskMsgModel> page) {

        // On failure or a null page both indicators are ended as failed, the list is left alone,
        // and the empty view follows what was already loaded.
        if (!success || page == null) {
            ((FragmentMsgTaskListBinding) mBinding).refreshLayout.finishRefresh(false);
            ((FragmentMsgTaskListBinding) mBinding).refreshLayout.finishLoadMore(false);
            emptyState.emptyData.set(taskMsgs.isEmpty());
            return;
        }

        pageNo = page.current;

        // Page 1 clears the list and ends the refresh; other pages append and end load-more.
        if (pageNo == 1) {
            taskMsgs.clear();
            ((FragmentMsgTaskListBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((FragmentMsgTaskListBinding) mBinding).refreshLayout.finishLoadMore();
        }

        // Null or empty records leave the list unchanged.
        if (page.records != null && !page.records.isEmpty()) {
            taskMsgs.addAll(page.records);
        }

        if (taskMsgs.size() == 0) {
            emptyState.emptyData.set(true);
        } else {
            emptyState.emptyData.set(false);
        }
        // Example: total 30 after three pages of 10 records means 30 items held, so load-more is
        // switched off; with total 31 it would stay on.
        taskAdapter.notifyDataSetChanged();
        ((FragmentMsgTaskListBinding) mBinding).refreshLayout.setEnableLoadMore(page.total > taskMsgs.size());
    }

    /**
     * The shared View2 contract requires the service and system callbacks too; this fragment
     * ignores both.
     */
    @Override
    public void showServiceMessages(boolean success, PageResponse<ServiceMsgModel> page) {
    }

    @Override
    public void showSysMessages(boolean success, PageResponse<SysMsgModel> page) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_msg_task_list;
    }
}
