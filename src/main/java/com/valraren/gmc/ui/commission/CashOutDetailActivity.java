/*
 * Shows one withdrawal record and the commission entries attached to it, both keyed by the co_id
 * intent extra. initViews reads that id, builds the empty-state holder and the list, then requests
 * the header detail and the first page of entries. The presenter answers through showCashOutDetail
 * and showCashOutList. Paging uses the inherited pageNo and pageSize: refresh restarts at page 1,
 * load-more asks for pageNo + 1, and each response's current page becomes the new pageNo. The
 * re-commit button calls cancelCashOut.
 */
package com.valraren.gmc.ui.commission;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.DensityUtil;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.CashOutDetailActivityBinding;
import com.valraren.gmc.binding.ItemCommissionDetailBinding;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.contract.CashOutDetailContract;
import com.valraren.gmc.presenter.CommissionPresenter;
import com.valraren.gmc.presenter.ToastPresenter;
import com.valraren.gmc.status.WithdrawStatus;
import com.valraren.gmc.model.CommissionDetail;
import com.valraren.gmc.net.response.CashOutDetailResponse;
import com.valraren.gmc.net.response.CommissionPageResponse;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CashOutDetailActivity extends BaseActivity<CommissionPresenter, CashOutDetailActivityBinding> implements View.OnClickListener, CashOutDetailContract.View2 {

    /**
     * Bound to the layout. Its emptyData flag is set after each successful list response from the
     * number of entries then held.
     */
    private EmptyStateVariable emptyState;

    /**
     * Created in initViews and passed to the adapter in setupList. After that this class only
     * clears it or appends to it and never reassigns it.
     */
    private List<CommissionDetail> details;
    private BindingRecyclerAdapter<CommissionDetail, ItemCommissionDetailBinding> adapter;
    /**
     * Withdrawal id from the co_id extra, 0 when absent. It is sent with the detail, list and
     * cancel requests.
     */
    private int coId;

    @Override
    public CommissionPresenter createPresenter() {
        return new CommissionPresenter(this, this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // 设置监听
        mBinding.setClickHandler(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });
        coId = getIntent().getIntExtra("co_id", 0);
        emptyState = new EmptyStateVariable();
        details = new ArrayList<>();
        mBinding.setEmptyState(emptyState);
        // setupList runs before the two loads, so the adapter and list exist by the time a
        // response reaches showCashOutList.
        setupList();
        mPresenter.loadCashOutDetail(coId);
        mPresenter.loadCashOutList(coId, pageNo, pageSize);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cash_out_detail;
    }

    public void setupList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives each item a 10dp bottom gap, converted to pixels for the screen density.
                int space = DensityUtil.dip2px(CashOutDetailActivity.this, 10);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // 16: binding variable id of the item layout
        adapter = new BindingRecyclerAdapter<>(this, details, R.layout.item_commission_detail, 16);
        adapter.setPresenter(new ToastPresenter(this));
        mBinding.recyclerView.setAdapter(adapter);
        // Load-more starts off and is switched on only once a response shows the server holds more
        // entries than are loaded.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.loadCashOutList(coId, pageNo, pageSize);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is not advanced here. It moves only when showCashOutList copies response.current,
        // so after a failed load-more the next attempt asks for the same page.
        mPresenter.loadCashOutList(coId, pageNo + 1, pageSize);
    }

    @Override
    public void showCashOutList(boolean success, CommissionPageResponse response) {
        // On failure or a null body, both the refresh and load-more indicators end as failed and
        // the list is left as it was.
        if (!success || response == null) {
            mBinding.refreshLayout.finishRefresh(false);
            mBinding.refreshLayout.finishLoadMore(false);
            return;
        }
        // The server's page number picks the branch: page 1 replaces the list and any other page
        // is appended. For example, with 10 entries held, a response with current 2 and 5 records
        // leaves 15.
        pageNo = response.current;
        if (pageNo == 1) {
            // 刷新
            details.clear();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        if (response.records != null && !response.records.isEmpty()) {
            details.addAll(response.records);
        }
        if (details.size() == 0) {
            emptyState.emptyData.set(true);
        } else {
            emptyState.emptyData.set(false);
        }
        // Load-more stays on only while total exceeds the entries held. For example, a total of 15
        // with 15 loaded turns it off.
        mBinding.refreshLayout.setEnableLoadMore(response.total > details.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(boolean start) {
        if (start) {
            showMessage(AppUtils.getString(com.valraren.gmc.R.string.text_cash_success));
            finish();
        }
    }

    @Override
    public void showCancelResult(boolean success) {
        // A successful re-commit shows the success text and closes the screen; otherwise the
        // screen stays as it is.
        if (success) {
            showMessage(AppUtils.getString(R.string.text_cash_success));
            finish();
        }
    }

    @Override
    public void showCashOutDetail(CashOutDetailResponse response) {
        if (response == null) {
            return;
        }

        // Status text and content are derived from coStatus and written onto the response before
        // binding, so the layout reads them from the same object.
        response.coStatusDesc = WithdrawStatus.fromCode(response.coStatus).getDesc();
        response.coStatusContent = WithdrawStatus.fromCode(response.coStatus).getContent();
        mBinding.setCashOutDetail(response);

        // Only coStatus values 0, 1 and 2 choose an image; any other value leaves the image as it
        // was.
        switch (response.coStatus) {
            case 0:
                mBinding.emptyImage.setImageResource(R.mipmap.ico_com_status_3);
                break;
            case 1:
                mBinding.emptyImage.setImageResource(R.mipmap.ico_com_status_4);
                break;
            case 2:
                mBinding.emptyImage.setImageResource(R.mipmap.ico_com_status_5);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_re_commit:
                // Sends this record's id to cancelCashOut; the outcome comes back through
                // showCancelResult.
                mPresenter.cancelCashOut(coId);
                break;
            default:
                break;
        }
    }
}
