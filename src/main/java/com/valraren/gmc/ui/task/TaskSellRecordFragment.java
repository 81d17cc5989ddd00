/*
 * Shows the paged sell records of one task in a pull-to-refresh list. newInstance stores the task
 * id in the arguments, and initExtraData reads it back. initViews builds the empty-state model,
 * the record list and the adapter. Showing the fragment, pulling to refresh and loading more all
 * call the presenter's loadSellRecords. The presenter answers through showSellRecords, which
 * merges the page into the shared list and decides whether more pages may be loaded.
 */
package com.valraren.gmc.ui.task;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.library.utils.DensityUtil;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.binding.FragmentTaskGoodsListBinding;
import com.valraren.gmc.binding.TaskSellRecordItemBinding;
import com.valraren.gmc.model.TaskSellRecordModel;
import com.valraren.gmc.contract.TaskSellRecordContract;
import com.valraren.gmc.presenter.SellRecordPresenter;
import com.valraren.gmc.presenter.ToastPresenter;
import com.valraren.gmc.net.response.PageResponse;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskSellRecordFragment extends BindingFragment
        implements TaskSellRecordContract.View2 {

    private EmptyStateVariable emptyState;
    private BindingRecyclerAdapter<TaskSellRecordModel, TaskSellRecordItemBinding> adapter;

    /**
     * The same list object is passed to the adapter in setupViews; showSellRecords clears and
     * appends to it in place and then notifies the adapter.
     */
    private List<TaskSellRecordModel> records;
    /**
     * Stays 0 when there are no arguments or they hold no "taskId" entry.
     */
    private int taskId = 0;

    public static TaskSellRecordFragment newInstance(int taskId) {
        TaskSellRecordFragment fragment = new TaskSellRecordFragment();
        Bundle b = new Bundle();
        // This key must match the one initExtraData reads back.
        b.putInt("taskId", taskId);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        if (bundle != null)
            taskId = bundle.getInt("taskId", 0);
    }

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public SellRecordPresenter newPresenter() {
        return new SellRecordPresenter(getContext(), this);
    }

    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        super.initViews(contentView, savedInstanceState);
        emptyState = new EmptyStateVariable();
        ((FragmentTaskGoodsListBinding) mBinding).setEmptyState(emptyState);
        records = new ArrayList<>();
        setupViews();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Each time the fragment is shown, loading restarts from page 1, so the reply clears the
        // old rows.
        pageNo = 1;
        ((SellRecordPresenter) mPresenter).loadSellRecords(taskId, pageNo, pageSize);
    }

    public void setupViews() {
        ((FragmentTaskGoodsListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentTaskGoodsListBinding) mBinding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item, the last included, gets a 12 dp bottom gap, converted to pixels for
                // the screen density on each call.
                int marginBottom = DensityUtil.dip2px(mActivity, 12.0F);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = marginBottom;
            }
        });

        ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
        ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new BindingRecyclerAdapter<>(getActivity(), records, R.layout.item_task_sell_record, 16);
        adapter.setPresenter(new ToastPresenter(getContext()));
        ((FragmentTaskGoodsListBinding) mBinding).recyclerView.setAdapter(adapter);
        ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        ((SellRecordPresenter) mPresenter).loadSellRecords(taskId, pageNo, pageSize);
    }

    /**
     * pageNo is not advanced here; it changes only when a reply arrives, so a failed load leaves
     * it as it was and the next attempt asks for the same page again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        ((SellRecordPresenter) mPresenter).loadSellRecords(taskId, pageNo + 1, pageSize);
    }

    @Override
    public void showSellRecords(boolean succeed, PageResponse<TaskSellRecordModel> pageResponse) {
        // A failed or empty reply leaves the list and the page number as they were, and only
        // stops the loading indicators.
        if (!succeed || pageResponse == null) {
            ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.finishRefresh();
            ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.finishLoadMore();
            return;
        }
        // The page number is taken from the reply rather than the request; a reply for page 1
        // replaces the rows, and any later page is appended.
        pageNo = pageResponse.current;
        if (pageNo == 1) {
            records.clear();
            ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.finishLoadMore();
        }
        if (pageResponse.records != null && !pageResponse.records.isEmpty()) {
            records.addAll(pageResponse.records);
        }
        // Emptiness is judged on the whole list, not on this page, so an empty later page keeps
        // the existing rows visible.
        if (records.size() == 0) {
            emptyState.emptyData.set(true);
        } else emptyState.emptyData.set(false);
        ((FragmentTaskGoodsListBinding) mBinding).refreshLayout.setEnableLoadMore(pageResponse.total > records.size());
        adapter.notifyDataSetChanged();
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
