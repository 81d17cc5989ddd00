/*
 * One tab of the commission list, filtered by the status code passed to newInstance. The status
 * picks the tip and price label texts. Each time the tab is shown it requests page 1 from
 * CommissionListPresenter. showCommissionPage merges the returned page into the records, updates
 * the empty flag and the load-more switch, and binds totalAmount to the layout. Paging uses the
 * inherited pageNo and pageSize: refresh resets to 1, load-more asks for pageNo + 1, and the
 * response's current page becomes the new pageNo.
 */
package com.valraren.gmc.ui.commission;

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
import com.valraren.gmc.binding.FragmentCommissionListBinding;
import com.valraren.gmc.binding.ItemCommissionDetailBinding;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.contract.CommissionPageContract;
import com.valraren.gmc.presenter.CommissionListPresenter;
import com.valraren.gmc.presenter.ToastPresenter;
import com.valraren.gmc.model.CommissionDetail;
import com.valraren.gmc.net.response.CommissionPageResponse;
import com.valraren.gmc.vm.EmptyStateVariable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommissionListFragment extends BindingFragment implements CommissionPageContract.View2 {

    private EmptyStateVariable emptyState;

    /**
     * Created in initViews and passed to the adapter; after that it is only cleared or appended
     * to.
     */
    private List<CommissionDetail> records;
    private BindingRecyclerAdapter<CommissionDetail, ItemCommissionDetailBinding> adapter;

    /**
     * Status code from the cdStatus argument, 0 by default. It sets the header texts and is sent
     * with each page request.
     */
    private int status = 0;

    private float amount = 0f;

    @Override
    public IPresenter createPresenter() {
        return newPresenter();
    }

    public static CommissionListFragment newInstance(int status) {
        CommissionListFragment fragment = new CommissionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cdStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initExtraData(@Nullable Bundle arguments) {
        super.initExtraData(arguments);
        if (arguments != null) {
            status = arguments.getInt("cdStatus", 0);
        }
    }

    public CommissionListPresenter newPresenter() {
        return new CommissionListPresenter(getContext(), this);
    }

    @Override
    public String getTitle() {
        // Every instance returns the same unsettled title, whatever its status.
        return AppUtils.getString(R.string.title_un_settle);
    }


    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // The status is also bound as the layout's type.
        emptyState = new EmptyStateVariable();
        ((FragmentCommissionListBinding) mBinding).setEmptyState(emptyState);
        ((FragmentCommissionListBinding) mBinding).setType(status);
        records = new ArrayList<>();

        // Codes 0 and 2 share the unsettled price label but differ in tip text. Any other code
        // leaves both texts as the layout defines them.
        switch (status) {
            case 0:
                ((FragmentCommissionListBinding) mBinding).tipText.setText(AppUtils.getString(R.string.tip_un_settle));
                ((FragmentCommissionListBinding) mBinding).priceDescText.setText(AppUtils.getString(R.string.text_un_settle));
                break;
            case 1:
                ((FragmentCommissionListBinding) mBinding).tipText.setText(AppUtils.getString(R.string.tip_un_record));
                ((FragmentCommissionListBinding) mBinding).priceDescText.setText(AppUtils.getString(R.string.text_un_record));
                break;
            case 2:
                ((FragmentCommissionListBinding) mBinding).tipText.setText(AppUtils.getString(R.string.tip_un_extract));
                ((FragmentCommissionListBinding) mBinding).priceDescText.setText(AppUtils.getString(R.string.text_un_settle));
                break;
        }
        setupList();
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Each show reloads page 1.
        refreshData();
    }

    public void refreshData() {
        // Skips the request while the fragment has no activity, since getActivity returns null
        // then.
        if (getActivity() == null) {
            return;
        }
        pageNo = 1;
        ((CommissionListPresenter) mPresenter).loadCommissionPage(status, pageNo, pageSize);
    }

    public void setupList() {
        ((FragmentCommissionListBinding) mBinding).list.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentCommissionListBinding) mBinding).list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives each item a 12dp bottom gap, converted with the activity's density.
                int space = DensityUtil.dip2px(mActivity, 12);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        ((FragmentCommissionListBinding) mBinding).refreshLayout.setOnRefreshListener(this::onRefresh);
        ((FragmentCommissionListBinding) mBinding).refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // 16: binding variable id of the item layout
        adapter = new BindingRecyclerAdapter<>(getActivity(), records, R.layout.item_commission_detail, 16);
        // Items get a ToastPresenter as their binding presenter. Load-more starts off and is
        // switched on by the first response that shows more entries remain.
        adapter.setPresenter(new ToastPresenter(getContext()));
        ((FragmentCommissionListBinding) mBinding).list.setAdapter(adapter);
        ((FragmentCommissionListBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        ((CommissionListPresenter) mPresenter).loadCommissionPage(status, pageNo, pageSize);
    }

    /**
     * Asks for the next page; pageNo moves only when a response arrives.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        ((CommissionListPresenter) mPresenter).loadCommissionPage(status, pageNo + 1, pageSize);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_commission_list;
    }

    @Override
    public void showCommissionPage(boolean success, CommissionPageResponse response) {
        // Failure or a null body ends both indicators as failed and keeps the current rows and
        // amount.
        if (!success || response == null) {
            ((FragmentCommissionListBinding) mBinding).refreshLayout.finishRefresh(false);
            ((FragmentCommissionListBinding) mBinding).refreshLayout.finishLoadMore(false);
            return;
        }
        // Page 1 clears the list, then adds. For example, current 1 with 10 records and total 30
        // leaves 10 rows with load-more on; a following current 2 with 10 records leaves 20.
        pageNo = response.current;
        if (pageNo == 1) {
            // 刷新
            records.clear();
            ((FragmentCommissionListBinding) mBinding).refreshLayout.finishRefresh();
        } else {
            ((FragmentCommissionListBinding) mBinding).refreshLayout.finishLoadMore();
        }
        if (response.records != null && !response.records.isEmpty()) {
            records.addAll(response.records);
        }
        // The empty flag reflects the rows held after the merge, so an empty later page does not
        // show the empty view while earlier rows remain.
        if (records.size() == 0) {
            emptyState.emptyData.set(true);
        } else {
            emptyState.emptyData.set(false);
        }
        // Load-more stays on while total exceeds the rows held. The bound amount comes from every
        // successful response, load-more pages included.
        adapter.notifyDataSetChanged();
        ((FragmentCommissionListBinding) mBinding).refreshLayout.setEnableLoadMore(response.total > records.size());
        ((FragmentCommissionListBinding) mBinding).setAmount(response.totalAmount);
    }
}
