/*
 * Collects an order number and a second search field, sends them to the presenter as a page-1,
 * ten-row query, and opens OrderListActivity with the result. The presenter answers through
 * showSearchResult. That method passes on the returned records, the total and both typed criteria
 * as extras.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.library.utils.statusbar.SystemBarUtils;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.OrderSearchBinding;
import com.valraren.gmc.contract.SearchOrderContract;
import com.valraren.gmc.presenter.SearchOrderPresenter;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;

import java.io.Serializable;

public class OrderSearchActivity
        extends BaseActivity<SearchOrderPresenter, OrderSearchBinding> implements View.OnClickListener, SearchOrderContract.View2 {

    /**
     * Only set here and only read in onClick, so every search asks for page 1.
     */
    private int pageNo = 1;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarUtils.transparencyBar(this);
    }

    @Override
    public SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_search;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

            case R.id.btn_search:
                // A search needs at least one of the two fields; with both empty a toast appears
                // and no request is sent. The text is not trimmed, so a field holding only spaces
                // counts as filled.
                if (TextUtils.isEmpty(mBinding.keywordEdit.getText().toString())
                        && TextUtils.isEmpty(mBinding.startDateEdit.getText().toString())) {
                    ToastUtils.show( "请输入查询条件");
                } else {
                    SearchOrderRequest request = new SearchOrderRequest();
                    request.setCurrent(pageNo);
                    request.setSize(10);
                    request.setOrderSn(mBinding.keywordEdit.getText().toString());
                    // The startDateEdit text is sent as the phone number, and the same text is
                    // passed on as the phone extra in showSearchResult.
                    request.setPhone(mBinding.startDateEdit.getText().toString());
                    mPresenter.searchOrders(request);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showSearchResult(SearchOrderResponse response) {
        // A null response opens no screen. The records list is cast to Serializable, so at runtime
        // it must be a serializable list type or the cast throws.
        if (response != null) {
            Intent intent = new Intent(this, OrderListActivity.class);
            intent.putExtra("orderList", (Serializable) response.getRecords());
            intent.putExtra("total", response.getTotal());
            // Both criteria are read from the fields again here, so an edit made after the search
            // was sent changes what is passed on.
            intent.putExtra("orderSn", mBinding.keywordEdit.getText().toString());
            intent.putExtra("phone", mBinding.startDateEdit.getText().toString());
            startActivity(intent);
        }
    }

}
