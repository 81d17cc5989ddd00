/*
 * One searchable, pageable page of goods tied to a list of task ids, created through newInstance
 * and hosted by SelectGoodsActivity. newInstance packs a status, a buyer id and the ids into
 * arguments, and initExtraData unpacks them. loadGoods sends the ids as taskIds or etaskIds
 * depending on the status. Refresh, load-more, search and resume all go through loadGoods, and
 * showGoods rebuilds or extends the shared goods list. A row's add action opens a quantity dialog;
 * confirming sends an add-to-cart request, and a non-empty reply makes the host activity reload.
 */
package com.valraren.gmc.ui.work;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvemex.library.utils.DensityUtil;
import com.calvemex.mvp.IPresenter;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.GoodsSelectAdapter;
import com.valraren.gmc.binding.FragmentSelectGoodsBinding;
import com.valraren.gmc.contract.GoodsSelectContract;
import com.valraren.gmc.presenter.GoodsPresenter;
import com.valraren.gmc.net.request.TaskGoodsRequest;
import com.valraren.gmc.net.response.AddCartRequest;
import com.valraren.gmc.net.response.SelectGoodsResponse;
import com.valraren.gmc.ui.BindingFragment;
import com.valraren.gmc.widget.dialog.AddGoodsDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsFragment
        extends BindingFragment
        implements View.OnClickListener, GoodsSelectAdapter.OnGoodsAddListener, GoodsSelectContract.View2 {

    /**
     * Rows held across pages; the adapter is built with this same list and gets it again after
     * every response.
     */
    private List<SelectGoodsResponse.RecordsBean> goods = new ArrayList<>();
    private GoodsSelectAdapter goodsAdapter;
    private ArrayList<Integer> taskIds = new ArrayList<>();
    /**
     * 0 sends the ids as taskIds and any other value as etaskIds; the host activity only passes 0
     * or 1.
     */
    private int taskStatus;
    /**
     * Filled from the eid argument and sent as the buyer id in every add-to-cart request.
     */
    private int buyerEid;

    /**
     * Values go through the arguments bundle, which Android keeps when it re-creates the fragment,
     * rather than through fields set on the instance.
     */
    public static SelectGoodsFragment newInstance(int taskStatus, int eid, ArrayList<Integer> taskIds) {
        SelectGoodsFragment fragment = new SelectGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("taskStatus", taskStatus);
        args.putInt("eid", eid);
        args.putIntegerArrayList("taskIds", taskIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initExtraData(@Nullable Bundle bundle) {
        super.initExtraData(bundle);
        // Without a bundle the fields keep their defaults: status 0, buyer id 0 and an empty id
        // list.
        if (bundle != null) {
            taskStatus = bundle.getInt("taskStatus", 0);
            buyerEid = bundle.getInt("eid", 0);
            taskIds = bundle.getIntegerArrayList("taskIds");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while still on page 1. Returning after load-more keeps the pages already
        // shown, while on page 1 showGoods replaces the rows.
        if (pageNo == 1) {
            loadGoods(pageNo);
        }
    }

    @Override
    public IPresenter createPresenter() {
        return createGoodsPresenter();
    }

    public GoodsPresenter createGoodsPresenter() {
        return new GoodsPresenter(getContext(), this);
    }

    @Override
    public String getTitle() {
        // The title is empty; the host activity sets the tab text itself when there are two pages.
        return "";
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        ((FragmentSelectGoodsBinding) mBinding).setClickListener(this);

        initRecycler();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_select_goods;
    }

    public void initRecycler() {
        ((FragmentSelectGoodsBinding) mBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((FragmentSelectGoodsBinding) mBinding).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int size = DensityUtil.dip2px(getContext(), 12);
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = size;
            }
        });
        ((FragmentSelectGoodsBinding) mBinding).refreshLayout.setOnRefreshListener((refreshLayout) ->
                SelectGoodsFragment.this.onRefresh(refreshLayout));
        ((FragmentSelectGoodsBinding) mBinding).refreshLayout.setOnLoadMoreListener((refreshLayout) ->
                SelectGoodsFragment.this.onLoadMore(refreshLayout));

        goodsAdapter = new GoodsSelectAdapter(getContext(), goods);
        ((FragmentSelectGoodsBinding) mBinding).recyclerView.setAdapter(goodsAdapter);
        // Row add actions from the adapter arrive in onAdd through this listener.
        goodsAdapter.setListener(this);

        ((FragmentSelectGoodsBinding) mBinding).refreshLayout.setEnableLoadMore(false);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        goods.clear();
        // finishRefresh runs right after the request is sent, before any response arrives.
        loadGoods(pageNo);
        ((FragmentSelectGoodsBinding) mBinding).refreshLayout.finishRefresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1, load-more asks for page 2, and showGoods appends because pageNo
        // is no longer 1.
        pageNo++;
        loadGoods(pageNo);
        ((FragmentSelectGoodsBinding) mBinding).refreshLayout.finishLoadMore();
    }

    private void loadGoods(int pageNo) {
        TaskGoodsRequest request = new TaskGoodsRequest();
        request.setCurrent(pageNo);
        // The name filter is trimmed, so a field holding only spaces searches with an empty name.
        request.setName(((FragmentSelectGoodsBinding) mBinding).editText.getText().toString().trim());
        if (taskStatus == 0) {
            request.setTaskIds(taskIds);
        } else {
            request.setEtaskIds(taskIds);
        }
        ((GoodsPresenter) mPresenter).loadTaskGoods(request);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
    }

    @Override
    public void showGoods(SelectGoodsResponse response) {
        if (pageNo == 1) {
            goods.clear();
        }

        // Expects a non-null response with a non-null records list; an empty page adds nothing.
        if (!response.getRecords().isEmpty()) {
            goods.addAll(response.getRecords());
        }

        // After merging, no held rows shows the placeholder text. Load-more stays on only while
        // the total exceeds the rows held: a total of 12 with 10 held keeps it on, and 12 held
        // turns it off.
        if (goods.size() == 0) {
            ((FragmentSelectGoodsBinding) mBinding).firstTextView.setVisibility(View.VISIBLE);
        } else {
            ((FragmentSelectGoodsBinding) mBinding).firstTextView.setVisibility(View.GONE);
        }

        ((FragmentSelectGoodsBinding) mBinding).refreshLayout.setEnableLoadMore(response.getTotal() > goods.size());
        goodsAdapter.setRecords(goods);
    }

    @Override
    public void showAddResult(String msg) {
        // Only a non-empty message triggers the reload. The cast requires this fragment to be
        // hosted by SelectGoodsActivity.
        if (!TextUtils.isEmpty(msg)) {
            ((SelectGoodsActivity) getActivity()).refreshGoods();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search starts again from page 1, so showGoods replaces rows. Clearing
                // here drops the old rows either way.
                pageNo = 1;
                goods.clear();
                loadGoods(1);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAdd(SelectGoodsResponse.RecordsBean record) {
        showAddCartDialog(record);
    }

    private void showAddCartDialog(SelectGoodsResponse.RecordsBean record) {
        AddGoodsDialog goodsDialog = new AddGoodsDialog(getContext(), record);
        goodsDialog.setListener(new AddGoodsDialog.OnAddListener() {
            @Override
            public void onAddConfirmed(View view, int count) {
                AddCartRequest request = new AddCartRequest();
                request.setBuyNumber(count);
                // The buyer id comes from the fragment's eid argument, not from the record.
                request.setBuyerEid(buyerEid);
                request.setGoodsId(record.getGoodsId());
                // comma-separated list of the record's task ids
                StringBuilder tasks = new StringBuilder();
                // Example: task ids [3, 7, 9] become "3,7,9"; an empty list sends an empty string.
                if (record.getTaskIds().size() > 0) {
                    tasks = new StringBuilder(String.valueOf(record.getTaskIds().get(0)));
                    for (int i = 1; i < record.getTaskIds().size(); i++) {
                        tasks.append(",");
                        tasks.append(record.getTaskIds().get(i));
                    }
                }
                request.setCommissionTaskIds(tasks.toString());
                ((GoodsPresenter) mPresenter).addToCart(request);
            }
        });
        goodsDialog.show();
    }

    @Override
    public void showError(String msg) {

    }
}
