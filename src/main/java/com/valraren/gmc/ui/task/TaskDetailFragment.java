/*
 * Shows the goods of one taken task as a paged, pull-to-refresh list. initExtraData reads
 * userTaskId from the arguments before initViews builds the list and asks the presenter for the
 * first page. Refresh asks again for page 1, and load-more asks for pageNo + 1. Every reply comes
 * back through showTaskGoods, which passes the result, the goods list, the empty state and the
 * adapter to the inherited showPage.
 */
package com.valraren.gmc.ui.task;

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
import com.valraren.gmc.binding.FragmentTaskGoodsListBinding;
import com.valraren.gmc.binding.TaskGoodsItemBinding;
import com.valraren.gmc.contract.TaskGoodsContract;
import com.valraren.gmc.model.TaskGoodsModel;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.presenter.TaskGoodsPresenter;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.vm.EmptyStateVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of a taken task, a page at a time, asked for by the taken task's id. finishType is
 * kept in the arguments; the goods rows do not show it.
 */
public class TaskDetailFragment extends BindingFragment<TaskGoodsPresenter, FragmentTaskGoodsListBinding>
        implements TaskGoodsContract.View2 {

    private EmptyStateVariable emptyState;
    private BindingRecyclerAdapter<TaskGoodsModel, TaskGoodsItemBinding> adapter;
    /**
     * The same list instance is given to the adapter in initViews and to showPage with each reply.
     */
    private List<TaskGoodsModel> goods = new ArrayList<>();
    /**
     * Stays 0 when the arguments are missing or lack the key, and 0 is then the id the presenter
     * is asked for.
     */
    private int userTaskId;

    /**
     * The keys written here must match the ones initExtraData reads; finishType is stored, but
     * only userTaskId is read back.
     */
    public static TaskDetailFragment newInstance(int userTaskId, int finishType) {
        TaskDetailFragment fragment = new TaskDetailFragment();
        Bundle b = new Bundle();
        b.putInt("userTaskId", userTaskId);
        b.putInt("finishType", finishType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        if (bundle != null)
            userTaskId = bundle.getInt("userTaskId", 0);
    }

    @Override
    public TaskGoodsPresenter createPresenter() {
        return new TaskGoodsPresenter(getContext(), this);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        emptyState = new EmptyStateVariable();
        mBinding.setEmptyState(emptyState);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 12 dp gap below every row, converted to pixels for the host activity's
                // screen.
                outRect.bottom = DensityUtil.dip2px(mActivity, 12.0F);
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BindingRecyclerAdapter<>(getActivity(), goods, R.layout.item_task_goods, 16);
        mBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off, and this class never turns it on itself.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // The first request uses the inherited pageNo and pageSize as they stand.
        mPresenter.loadTaskGoods(userTaskId, pageNo, pageSize);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadTaskGoods(userTaskId, pageNo, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is left as it is here; only the request names the next page.
        mPresenter.loadTaskGoods(userTaskId, pageNo + 1, pageSize);
    }

    @Override
    public void showTaskGoods(boolean succeed, PageResponse<TaskGoodsModel> page) {
        showPage(mBinding.refreshLayout, emptyState, goods, succeed, page, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_task_goods_list;
    }

    @Override
    public String getTitle() {
        return "";
    }
}
