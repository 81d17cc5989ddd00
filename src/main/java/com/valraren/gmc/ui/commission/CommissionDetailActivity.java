/*
 * Shows one commission record and its goods, loaded by the cd_id intent extra. initViews reads the
 * id and a from_type extra, builds the goods adapter and requests the detail. showCommissionDetail
 * then picks a status image, adds status text from IncomeStatus, binds the response and refills
 * the goods list. from_type is bound to the layout as its type variable.
 */
package com.valraren.gmc.ui.commission;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lee.imagelib.glideImage.util.Utils;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.CommissionDetailBinding;
import com.valraren.gmc.binding.ItemCommissionDetailGoodsBinding;
import com.valraren.gmc.adapter.BindingRecyclerAdapter;
import com.valraren.gmc.contract.CommissionDetailContract;
import com.valraren.gmc.presenter.CommissionDetailPresenter;
import com.valraren.gmc.status.IncomeStatus;
import com.valraren.gmc.model.CommissionDetailGoods;
import com.valraren.gmc.net.response.CommissionDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class CommissionDetailActivity extends BaseActivity<CommissionDetailPresenter, CommissionDetailBinding> implements CommissionDetailContract.View2 {
    /**
     * Commission id from the cd_id extra, 0 if absent.
     */
    private int detailId;

    /**
     * Reused across responses: it is cleared and refilled from each response's goodsList.
     */
    private List<CommissionDetailGoods> goods;

    private BindingRecyclerAdapter<CommissionDetailGoods, ItemCommissionDetailGoodsBinding> goodsAdapter;


    /**
     * from_type extra, defaulting to 0, bound to the layout as its type.
     */
    private int fromType;

    @Override
    public CommissionDetailPresenter createPresenter() {
        return new CommissionDetailPresenter(this, this);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        detailId = getIntent().getIntExtra("cd_id", 0);
        fromType = getIntent().getIntExtra("from_type", 0);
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
        goods = new ArrayList<>();
        // 16: binding variable id of the item layout
        goodsAdapter = new BindingRecyclerAdapter<>(this, goods, R.layout.item_commission_detail_goods, 16);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(goodsAdapter);

        mPresenter.loadCommissionDetail(detailId);
        mBinding.setType(fromType);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commission_detail;
    }

    @Override
    public void showCommissionDetail(CommissionDetailResponse response) {
        // A null response leaves the screen unchanged. When a response is present,
        // commissionDetail is read without a check, so it has to be set.
        if (response == null) {
            return;
        }

        // cdStatus values 0 to 5 each select their own image; any other value keeps the current
        // image.
        switch (response.commissionDetail.cdStatus) {
            case 0:
                mBinding.arrowImage.setImageResource(R.mipmap.ico_com_status_0);
                break;
            case 1:
                mBinding.arrowImage.setImageResource(R.mipmap.ico_com_status_1);
                break;
            case 2:
                mBinding.arrowImage.setImageResource(R.mipmap.ico_com_status_2);
                break;
            case 3:
                mBinding.arrowImage.setImageResource(R.mipmap.ico_com_status_3);
                break;
            case 4:
                mBinding.arrowImage.setImageResource(R.mipmap.ico_com_status_4);
                break;
            case 5:
                mBinding.arrowImage.setImageResource(R.mipmap.ico_com_status_5);
                break;
        }

        IncomeStatus status = IncomeStatus.fromCode(response.commissionDetail.cdStatus);
        // When fromCode gives null, the desc and content fields keep the values they arrived with.
        if (status != null) {
            String desc = status.getDesc();
            String content = status.getContent();
            response.commissionDetail.cdStatusDesc = desc;
            response.commissionDetail.cdStatusContent = content;
        }

        // The status text is filled in before this call, so the layout sees it in the same
        // binding.
        mBinding.setDetail(response);
        goods.clear();
        // An empty goodsList, as judged by Utils.isEmpty, leaves the list cleared.
        if (!Utils.isEmpty(response.goodsList)) {
            goods.addAll(response.goodsList);
        }
        // setData receives the same list object the adapter was built with.
        goodsAdapter.setData(goods);
    }
}
