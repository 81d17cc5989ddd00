/*
 * One tab of the withdrawal list, filtered by a status code that newInstance stores in the
 * arguments. Each time the tab is shown it reloads page 1 through CashOutListPresenter.
 * showCashOutPage then replaces or extends the list, updates the empty flag and the load-more
 * switch, and reports the server total to the host through CashOutCountListener. Tapping an item
 * opens the detail screen for that withdrawal id.
 */
package com.valraren.gmc.ui.commission;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.library.utils.DensityUtil;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.CashOutListBinding;
import com.valraren.gmc.binding.ItemCashOutBinding;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.contract.CashOutContract;
import com.valraren.gmc.presenter.CashOutListPresenter;
import com.valraren.gmc.utils.ActivityNavigator;
import com.valraren.gmc.model.CashOutStatisticsModel;
import com.valraren.gmc.model.CommissionCashOut;
import com.valraren.gmc.net.response.CashOutPageResponse;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CashOutFragment extends BindingFragment implements CashOutContract.View2 {
    /**
     * Status code sent with every page request and every count report. It is 0 when no argument is
     * given.
     */
    private int status = 0;
    private List<CommissionCashOut> cashOutList;
    private BindingRecyclerAdapter<CommissionCashOut, ItemCashOutBinding> adapter;
    private EmptyStateVariable emptyState;

    /**
     * The host activity, cast in onAttach. It stays null when the host does not implement the
     * interface, and then counts are not reported.
     */
    private CashOutCountListener countListener;


    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public static CashOutFragment newInstance(int status) {
        CashOutFragment fragment = new CashOutFragment();
        Bundle bundle = new Bundle();
        // initExtraData reads the status back under the same cdStatus key.
        bundle.putInt("cdStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not a CashOutCountListener only causes the ClassCastException to be
            // logged; the list still works without count updates.
            countListener = (CashOutCountListener) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initExtraData(@Nullable Bundle arguments) {
        super.initExtraData(arguments);
        if (arguments != null) {
            status = arguments.getInt("cdStatus", 0);
        }
    }

    public CashOutListPresenter newPresenter() {
        return new CashOutListPresenter(getContext(), this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        emptyState = new EmptyStateVariable();
        ((CashOutListBinding) mBinding).setEmptyState(emptyState);
        ((CashOutListBinding) mBinding).setPageMode(status);
        cashOutList = new ArrayList<>();
        // setupList runs after cashOutList is created because the adapter is built around that
        // list.
        setupList();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Every show starts a fresh page-1 load, so switching back to this tab fetches the list
        // again.
        refreshData();
    }

    public void refreshData() {
        // Resets paging to the first page; the presenter's reply lands in showCashOutPage.
        pageNo = 1;
        ((CashOutListPresenter) mPresenter).loadCashOutPage(status, pageNo, pageSize);
    }

    private void setupList() {
        ((CashOutListBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((CashOutListBinding) mBinding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives each item a 10dp bottom gap, converted with the attached activity's
                // density.
                int space = DensityUtil.dip2px(mActivity, 10);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        ((CashOutListBinding) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
        ((CashOutListBinding) mBinding).refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // 16: binding variable id of the item layout
        adapter = new BindingRecyclerAdapter<>(getActivity(), cashOutList, R.layout.item_cash_out, 16);
        // Item bindings get CashOutItemClickHandler as their presenter, so a row can open its
        // detail through onItemClick.
        adapter.setPresenter(new CashOutItemClickHandler());
        ((CashOutListBinding) mBinding).recyclerView.setAdapter(adapter);
        ((CashOutListBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        ((CashOutListPresenter) mPresenter).loadCashOutPage(status, pageNo, pageSize);
    }

    /**
     * Asks for the page after the last one received. pageNo itself changes only when a response
     * arrives.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        ((CashOutListPresenter) mPresenter).loadCashOutPage(status, pageNo + 1, pageSize);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cash_out_list;
    }

    @Override
    public void showCashOutPage(boolean success, CashOutPageResponse response) {
        // On failure or a null response both indicators are stopped, and the rows, empty flag and
        // tab count stay as they were.
        if (!success || response == null) {
            ((CashOutListBinding) mBinding).refreshLayout.finishRefresh();
            ((CashOutListBinding) mBinding).refreshLayout.finishLoadMore();
            return;
        }
        // Page 1 clears before adding and later pages append. For example, 20 rows held plus a
        // response with current 3 and 5 records gives 25 rows.
        pageNo = response.current;
        if (pageNo == 1) {
            // 刷新
            cashOutList.clear();
            ((CashOutListBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((CashOutListBinding) mBinding).refreshLayout.finishLoadMore();
        }
        if (response.records != null && !response.records.isEmpty()) {
            cashOutList.addAll(response.records);
        }
        if (cashOutList.size() == 0) {
            emptyState.emptyData.set(true);
        } else {
            emptyState.emptyData.set(false);
        }
        // Load-more stays on while the server total exceeds the rows held. For example, a total of
        // 25 with 20 held keeps it on.
        adapter.notifyDataSetChanged();
        ((CashOutListBinding) mBinding).refreshLayout.setEnableLoadMore(response.total > cashOutList.size());
        if (countListener != null) {
            // The host receives the server's total for this tab's status, not the number of rows
            // loaded.
            countListener.onCountChanged(status, response.total);
        }
    }

    /**
     * The host activity handles the statistics; this tab does nothing with them.
     */
    @Override
    public void showStatistics(CashOutStatisticsModel model) {

    }

    /**
     * Inner class, so it can use the fragment's context when opening the detail screen.
     */
    public class CashOutItemClickHandler {
        public void onItemClick(int coId) {
            ActivityNavigator.openCashOutDetail(getContext(), coId);
        }
    }

    public interface CashOutCountListener {
        /**
         * Implemented by the host to show per-status totals. status is the tab's code and count is
         * the server total.
         */
        void onCountChanged(int status, int count);
    }
}
