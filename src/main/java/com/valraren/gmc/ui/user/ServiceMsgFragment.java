/*
 * Shows the paged list of service messages for MessageCenterActivity, fetched through a
 * MessageListPresenter and drawn by a binding adapter. Whenever onFragmentShow runs, and on
 * pull-to-refresh, page 1 is requested; pull-up asks for the page after the last one received.
 * Results arrive in showServiceMessages, which rebuilds or extends serviceMsgs, sets the
 * empty-state flag bound to the layout, and enables load-more only while the server total exceeds
 * the items held.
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
import com.valraren.gmc.binding.FragmentMsgServiceListBinding;
import com.valraren.gmc.binding.ServiceMsgItemBinding;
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

public class ServiceMsgFragment extends BindingFragment implements MessageListContract.View2 {
    private EmptyStateVariable emptyState;
    private List<ServiceMsgModel> serviceMsgs;
    private BindingRecyclerAdapter<ServiceMsgModel, ServiceMsgItemBinding> serviceAdapter;

    /**
     * Host activity, set in onAttach; setupViews needs it for the row action listener, so
     * attachment must precede initViews.
     */
    private MessageCenterActivity activity;

    /**
     * The mPresenter casts below rely on this returning a MessageListPresenter bound to this view.
     */
    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public MessageListPresenter newPresenter(){
        return  new MessageListPresenter(getContext(),this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if any other activity hosts this fragment.
        this.activity = (MessageCenterActivity) activity;
    }

    @Override
    public String getTitle() {
        return AppUtils.getString(R.string.title_service_msg);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        ((FragmentMsgServiceListBinding) mBinding).setEmptyState(emptyState);
        serviceMsgs = new ArrayList<>();

        setupViews();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Page 1 is requested again on each show, so extra pages loaded earlier are dropped once
        // it arrives.
        loadFirstPage();
    }

    public void loadFirstPage() {
        // Without an attached activity nothing is requested and pageNo stays as it was.
        if (getActivity() == null) {
            return;
        }
        pageNo = 1;
        ((MessageListPresenter) mPresenter).loadServiceMessages(pageNo, pageSize);
    }

    public void setupViews() {

        ((FragmentMsgServiceListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentMsgServiceListBinding) mBinding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // A 1dp gap, converted to pixels, under each row acts as the divider.
                int divSize = DensityUtil.dip2px(mActivity,1);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = divSize;
            }
        });

        ((FragmentMsgServiceListBinding) mBinding).refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> refresh(refreshLayout));
        ((FragmentMsgServiceListBinding) mBinding).refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> loadMore(refreshLayout));

        // serviceMsgs is handed over here and later changed in place, each change followed by
        // notifyDataSetChanged.
        serviceAdapter = new BindingRecyclerAdapter<>(getActivity(), serviceMsgs, R.layout.item_service_msg, 16);
        serviceAdapter.setActionListener(activity.createActionListener());
        ((FragmentMsgServiceListBinding) mBinding).recyclerView.setAdapter(serviceAdapter);

        ((FragmentMsgServiceListBinding) mBinding).refreshLayout.setEnableLoadMore(false);

    }

    private void refresh(RefreshLayout refreshLayout) {

        pageNo = 1;
        ((MessageListPresenter) mPresenter).loadServiceMessages(pageNo, pageSize);
    }

    /**
     * pageNo is not advanced here but only when a response arrives, so pulling again before then
     * requests the same page.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        ((MessageListPresenter) mPresenter).loadServiceMessages(pageNo + 1, pageSize);
    }

    @Override
    public void showServiceMessages(boolean success, PageResponse<ServiceMsgModel> page) {
        // On failure or a null page both indicators stop, the list is kept, and the empty view
        // shows only if nothing was loaded before.
        if (!success || page == null) {
            ((FragmentMsgServiceListBinding) mBinding).refreshLayout.finishRefresh();
            ((FragmentMsgServiceListBinding) mBinding).refreshLayout.finishLoadMore();
            emptyState.emptyData.set(serviceMsgs.isEmpty());
            return;
        }

        pageNo = page.current;

        // A first page replaces the list and ends the refresh; a later page is appended and ends
        // load-more.
        if (pageNo == 1) {
            serviceMsgs.clear();
            ((FragmentMsgServiceListBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((FragmentMsgServiceListBinding) mBinding).refreshLayout.finishLoadMore();
        }

        if (page.records != null && !page.records.isEmpty()) {
            serviceMsgs.addAll(page.records);
        }

        // Example: with total 25, pages of 10 and 10 records leave 20 items, so load-more stays
        // on; a third page of 5 reaches 25 and turns it off.
        if (serviceMsgs.size() == 0) {
            emptyState.emptyData.set(true);
        } else {
            emptyState.emptyData.set(false);
        }
        ((FragmentMsgServiceListBinding) mBinding).refreshLayout.setEnableLoadMore(page.total > serviceMsgs.size());
        serviceAdapter.notifyDataSetChanged();

    }

    /**
     * View2 has one callback per message type; only service messages belong here, so this one and
     * the next do nothing.
     */
    @Override
    public void showTaskMessages(boolean success, PageResponse<TaskMsgModel> page) {

    }

    @Override
    public void showSysMessages(boolean success, PageResponse<SysMsgModel> page) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_msg_service_list;
    }
}
