/*
 * Lists system messages page by page for MessageCenterActivity, asking a MessageListPresenter for
 * data and binding rows through an adapter. Showing the fragment or pulling down requests page 1,
 * pulling up requests the following page, and showSysMessages folds each answer into sysMsgs. That
 * callback keeps pageNo at the page the server reports, drives the bound empty-state flag, and
 * keeps load-more on only while the reported total is larger than the list.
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
import com.valraren.gmc.binding.FragmentMsgSysListBinding;
import com.valraren.gmc.binding.SysMsgItemBinding;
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

public class SysMsgFragment extends BindingFragment implements MessageListContract.View2{
    private EmptyStateVariable emptyState;
    private List<SysMsgModel> sysMsgs;
    private BindingRecyclerAdapter<SysMsgModel, SysMsgItemBinding> sysAdapter;

    /**
     * Supplies createActionListener to the adapter in setupViews, so it must be set by onAttach
     * before the views are built.
     */
    private MessageCenterActivity activity;

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Creates the presenter that mPresenter is later cast to when loading system messages.
     */
    public MessageListPresenter newPresenter(){
        return  new MessageListPresenter(getContext(),this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching to an activity of another type fails here with a ClassCastException.
        this.activity = (MessageCenterActivity) activity;
    }

    @Override
    public String getTitle() {
        return AppUtils.getString(R.string.title_sys_msg);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        ((FragmentMsgSysListBinding) mBinding).setEmptyState(emptyState);
        // The list must exist before setupViews, since the adapter is created around it.
        sysMsgs = new ArrayList<>();
        setupViews();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Each show restarts from page 1; the older items are cleared only when that page comes
        // back.
        loadFirstPage();
    }

    public void loadFirstPage() {
        // A detached fragment sends no request.
        if (getActivity() == null) {
            return;
        }
        pageNo = 1;
        ((MessageListPresenter) mPresenter).loadSysMessages(pageNo, pageSize);
    }

    public void setupViews() {

        ((FragmentMsgSysListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMsgSysListBinding) mBinding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets a bottom offset of 1dp in pixels, giving a thin gap between rows.
                int divSize = DensityUtil.dip2px(mActivity,1);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = divSize;
            }
        });

        ((FragmentMsgSysListBinding) mBinding).refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refresh(refreshLayout));
        ((FragmentMsgSysListBinding) mBinding).refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadMore(refreshLayout));

        sysAdapter = new BindingRecyclerAdapter<>(getActivity(), sysMsgs, R.layout.item_sys_msg, 16);
        // Load-more is turned off right after this and stays off until a successful response shows
        // more records exist.
        sysAdapter.setActionListener(activity.createActionListener());
        ((FragmentMsgSysListBinding) mBinding).recyclerView.setAdapter(sysAdapter);

        ((FragmentMsgSysListBinding) mBinding).refreshLayout.setEnableLoadMore(false);

    }

    private void refresh(RefreshLayout refreshLayout) {

        // The list is not cleared yet; that happens when page 1 is delivered.
        pageNo = 1;
        ((MessageListPresenter) mPresenter).loadSysMessages(pageNo, pageSize);
    }

    /**
     * Requests one past the last delivered page without changing pageNo, so two quick pulls ask
     * for the same page.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        ((MessageListPresenter) mPresenter).loadSysMessages(pageNo + 1, pageSize);
    }

    @Override
    public void showSysMessages(boolean success, PageResponse<SysMsgModel> page) {

        // finishRefresh(false) and finishLoadMore(false) mark the pending action as failed; loaded
        // items stay and the empty view reflects only them.
        if (!success || page == null) {
            ((FragmentMsgSysListBinding) mBinding).refreshLayout.finishRefresh(false);
            ((FragmentMsgSysListBinding) mBinding).refreshLayout.finishLoadMore(false);
            emptyState.emptyData.set(sysMsgs.isEmpty());
            return;
        }

        // The server's page number, not the requested one, is the base for the next load-more.
        pageNo = page.current;

        if (pageNo == 1) {
            sysMsgs.clear();
            ((FragmentMsgSysListBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((FragmentMsgSysListBinding) mBinding).refreshLayout.finishLoadMore();
        }

        // A null or empty record list adds nothing but still counts as a delivered page.
        if (page.records != null && !page.records.isEmpty()) {
            sysMsgs.addAll(page.records);
        }

        if (sysMsgs.size() == 0) {
            emptyState.emptyData.set(true);
        } else {
            emptyState.emptyData.set(false);
        }
        // Example: total 12 and a first page of 10 records leave 10 items, so load-more is
        // enabled; a second page of 2 makes 12 and disables it.
        sysAdapter.notifyDataSetChanged();
        ((FragmentMsgSysListBinding) mBinding).refreshLayout.setEnableLoadMore(page.total > sysMsgs.size());
    }

    /**
     * These callbacks belong to other message lists sharing the View2 contract and are ignored
     * here.
     */
    @Override
    public void showTaskMessages(boolean success, PageResponse<TaskMsgModel> page) {

    }

    @Override
    public void showServiceMessages(boolean success, PageResponse<ServiceMsgModel> page) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_msg_sys_list;
    }
}
