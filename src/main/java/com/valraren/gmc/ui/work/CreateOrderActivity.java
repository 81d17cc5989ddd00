/*
 * Builds the order confirmation page for one buyer. On start it asks the presenter for the cart
 * (by the "buyerEid" extra) and the enterprise details (by "eid"). Each answer fills its own part
 * of the screen through showCart and showEnterpriseInfo. showCart cuts the cart down to checked
 * lines, which are also the lines the create-order button sends. A successful create passes the
 * reply and the stored enterprise info to SendOrderActivity.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.CartExpandableAdapter;
import com.valraren.gmc.binding.CreateOrderBinding;
import com.valraren.gmc.contract.CreateOrderContract;
import com.valraren.gmc.presenter.OrderPresenter;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.CreateOrderRequest;
import com.valraren.gmc.net.response.CreateOrderResponse;
import com.valraren.gmc.net.response.EnterpriseInfoResponse;
import com.valraren.gmc.widget.NestedExpandaleListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 生成订单
 */
public class CreateOrderActivity extends BaseActivity<OrderPresenter, CreateOrderBinding>
        implements View.OnClickListener, CreateOrderContract.View2 {
    private CartExpandableAdapter orderAdapter;
    private NestedExpandaleListView orderListView;
    private int enterpriseId;
    private View headerView;
    /**
     * Starts as an empty object, so the next screen still gets an info extra if the order reply
     * comes before the details.
     */
    private EnterpriseInfoResponse enterpriseInfo = new EnterpriseInfoResponse();
    /**
     * Empty until showCart runs, so an early tap sends an order with no lines.
     */
    private List<CartResponse.CartSellerListBean> sellerList = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_order;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // Set from "eid" and used for both the enterprise lookup and the order's eid.
        enterpriseId = getIntent().getIntExtra("eid", 0);
        mBinding.setClickListener(this);
        orderListView = mBinding.expandableList;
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
        orderListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the click, so groups stay expanded and can't be
                // collapsed.
                return true;
            }
        });

        // The cart is fetched for the buyer id passed by the cart page, which is separate from
        // enterpriseId.
        mPresenter.loadCart(getIntent().getIntExtra("buyerEid", 0));
        mPresenter.loadEnterpriseInfo(enterpriseId);

    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_create_order:
                // Every line shown is sent (showCart keeps only the checked ones). Each line is
                // priced from goodsFullDto.
                CreateOrderRequest request = new CreateOrderRequest();
                request.setEid(enterpriseId);
                List<CreateOrderRequest.GoodsListBean> goodsList = new ArrayList<>();
                for (int i = 0; i < sellerList.size(); i++) {
                    List<CreateOrderRequest.GoodsListBean> childList = new ArrayList<>();
                    List<CartResponse.CartSellerListBean.CartGoodsListBean> goods = sellerList.get(i).getCartGoodsList();
                    for (int j = 0; j < goods.size(); j++) {
                        CreateOrderRequest.GoodsListBean good = new CreateOrderRequest.GoodsListBean();
                        good.setBuyPrice(goods.get(j).getGoodsFullDto().getPrice());
                        good.setCartId(goods.get(j).getId());
                        // Lines from every seller are gathered into one flat list, and the seller
                        // grouping is not sent.
                        goodsList.add(good);
                    }
                }
                request.setGoodsList(goodsList);
                mPresenter.createOrder(request);
                break;
        }
    }

    @Override
    public void showCart(CartResponse response) {
        // Both removals change the lists held by the response in place.
        sellerList = response.getCartSellerList();
        // The order is made of the lines checked in the cart: the unchecked ones are dropped.
        sellerList.forEach(seller -> seller.getCartGoodsList().removeIf(goods -> goods.getDefaultChecked() == 0));
        // Sellers left with no checked line are removed, so no empty groups are shown.
        sellerList.removeIf(seller -> seller.getCartGoodsList().isEmpty());
        orderAdapter = new CartExpandableAdapter(sellerList, this);
        orderListView.setVisibility(View.VISIBLE);
        orderListView.setAdapter(orderAdapter);
        orderListView.setGroupIndicator(null);
        for (int i = 0; i < orderAdapter.getGroupCount(); i++) {
            orderListView.expandGroup(i);
        }
        // The three price labels show the response's total price as it came back, before any lines
        // were dropped.
        mBinding.orderPriceText.setText("¥ " + response.getTotalPrice());
        mBinding.shouldPriceText.setText("¥ " + response.getTotalPrice());
        mBinding.totalPriceText.setText("¥ " + response.getTotalPrice());
    }

    @Override
    public void showEnterpriseInfo(EnterpriseInfoResponse response) {
        enterpriseInfo = response;
        mBinding.terminalNameText.setText(response.getName());
        // Contact name and phone are joined with a space, and the address parts likewise.
        mBinding.cusNameText.setText(response.getContactor() + " " + response.getContactorPhone());
        mBinding.terminalAdsText.setText(
                response.getProvinceName() + " " + response.getCityName() + " " + response.getRegionName() + " "
                        + response.getAddress()
        );
    }

    @Override
    public void showCreateOrderResult(CreateOrderResponse response) {
        Intent intent = new Intent(this, SendOrderActivity.class);
        intent.putExtra("eid", enterpriseId);
        // The order reply and the enterprise details both go to the next page as extras.
        intent.putExtra("data1", response);
        intent.putExtra("info", enterpriseInfo);
        startActivity(intent);
    }
}
