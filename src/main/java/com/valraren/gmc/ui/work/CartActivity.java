/*
 * Shows the buyer's cart grouped by seller and keeps it in step with the server. Presenter replies
 * arrive in showCart, showCartUpdate, showDeleteResult and showCheckResult, which replace
 * sellerList and the two totals and re-derive the seller and "check all" boxes from each line's
 * invalid and defaultChecked values. The adapter's callbacks (seller tick, line tick, count
 * change, delete) turn into presenter requests for enterpriseId. The adapter is built only in
 * showCart, and the other reply handlers mostly reuse it. Checkout checks the chosen lines against
 * stock locally before opening CreateOrderActivity.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.CartAdapter;
import com.valraren.gmc.binding.CartActivityBinding;
import com.valraren.gmc.contract.CartContract;
import com.valraren.gmc.presenter.CartPresenter;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.DeleteGoodRequest;
import com.valraren.gmc.net.response.SetCartCheckRequest;
import com.valraren.gmc.widget.ConfirmDialog;
import com.valraren.gmc.widget.dialog.InputCartNumDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class CartActivity extends BaseActivity<CartPresenter, CartActivityBinding>
        implements View.OnClickListener, CartAdapter.OnSellerCheckListener, CartAdapter.OnGoodsCheckListener,
        CartAdapter.OnBuyNumberListener, CartContract.View2 {

    /**
     * Latest seller list from the server; null until the first reply, and replaced by every reply
     * rather than edited in place, apart from the local tick flags.
     */
    private List<CartResponse.CartSellerListBean> sellerList;
    /**
     * Set by updateGoodsCount to the seller's lines and the line being changed.
     */
    private List<CartResponse.CartSellerListBean.CartGoodsListBean> goodsList;
    private CartResponse.CartSellerListBean.CartGoodsListBean selectedGoods;
    private boolean allChecked;
    private CartResponse.CartSellerListBean selectedSeller;
    private CartAdapter cartAdapter;
    /**
     * Read from the "eid" extra (0 when absent) and sent as the buyer id with every cart request.
     */
    private int enterpriseId;
    /**
     * Holds "1" or "0" while a seller or line tick is being applied, and is parsed to an int for
     * the request.
     */
    private String selectState = "";

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cart;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setClickHandler(this);
        // The same extra is passed on to CreateOrderActivity by checkout.
        enterpriseId = getIntent().getIntExtra("eid", 0);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    // The back button closes the page.
                    case 2:
                        finish();
                        break;
                }
            }
        });
        mBinding.pullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The reload is asynchronous, so the spinner is closed right away, not when the
                // reply arrives.
                mPresenter.loadCart(enterpriseId);
                mBinding.pullRefresh.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The cart is loaded in one piece, so a load-more gesture only closes its
                // indicator.
                mBinding.pullRefresh.finishLoadMore();
            }
        });

        mBinding.checkAll.setOnClickListener(v -> {
            // Nothing is loaded yet, so there are no ids to send.
            if (sellerList == null) return;
            SetCartCheckRequest request = new SetCartCheckRequest();
            List<Integer> cartIdList = new ArrayList<>();
            // Collects the id of every line of every seller, invalid lines included, so one
            // request sets the whole cart.
            for (int i = 0; i < sellerList.size(); i++) {
                for (int j = 0; j < sellerList.get(i).getCartGoodsList().size(); j++) {
                    cartIdList.add(sellerList.get(i).getCartGoodsList().get(j).getId());
                }
            }
            // Uses the state the box holds when the click listener runs, that is, after the tap.
            int isChecked = mBinding.checkAll.isChecked() ? 1 : 0;
            request.setCartIdList(cartIdList);
            request.setChecked(isChecked);
            request.setBuyerEid(enterpriseId);
            mPresenter.setCartCheck(request);
        });

    }

    @Override
    public CartPresenter createPresenter() {
        return new CartPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_check_out:
                checkout();
                break;
        }
    }

    private void checkout() {
        // flag stays true only while no chosen line has been seen. isStock turns false when any
        // chosen line asks for more than it may.
        boolean flag = true;
        boolean isStock = true;
        for (int i = 0; sellerList != null && i < sellerList.size(); i++) {
            for (int j = 0; j < sellerList.get(i).getCartGoodsList().size(); j++) {
                if (sellerList.get(i).getCartGoodsList().get(j).isChoosed()) {
                    flag = false;
                }

                // With canSplit 0 the cap is availableQty times middlePackage. For example, 3
                // available at 10 per pack allows 30, so a buy number of 45 fails. Otherwise the
                // cap is availableQty itself.
                if (sellerList.get(i).getCartGoodsList().get(j).getGoodsFullDto().getCanSplit() == 0) {
                    if (sellerList.get(i).getCartGoodsList().get(j).isChoosed() && sellerList.get(i).
                            getCartGoodsList().get(j).getBuyNumber() >
                            sellerList.get(i).getCartGoodsList().get(j).getAvailableQty()
                                    * sellerList.get(i).getCartGoodsList().get(j).getGoodsFullDto().getMiddlePackage())
                        isStock = false;
                } else {
                    if (sellerList.get(i).getCartGoodsList().get(j).isChoosed() && sellerList.get(i).
                            getCartGoodsList().get(j).getBuyNumber() >
                            sellerList.get(i).getCartGoodsList().get(j).getAvailableQty())
                        isStock = false;
                }

            }
        }
        // The empty-selection check comes before the stock check, so with nothing chosen only that
        // message shows.
        if (flag) {
            ToastUtils.show("你还没选择商品哦！");
            return;
        }
        if (!isStock) {
            ToastUtils.show("库存不足！");
            // Reloads so the screen shows the server's current quantities.
            mPresenter.loadCart(enterpriseId);
            return;
        } else {
            Intent intent = new Intent(this, CreateOrderActivity.class);
            // Both extras carry the same value, since enterpriseId was read from "eid".
            // CreateOrderActivity loads the cart with "buyerEid" and keeps lines by
            // defaultChecked, not by the isChoosed flags read here.
            intent.putExtra("eid", getIntent().getIntExtra("eid", 0));
            intent.putExtra("buyerEid", enterpriseId);
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, including coming back from the order screen, so the
        // cart is always fetched again.
        mPresenter.loadCart(enterpriseId);
    }

    @Override
    public void showCart(CartResponse response) {
        if (response != null) {
            // rebateAmount shows the total price and totalAmount shows the commission subtotal.
            mBinding.rebateAmount.setText(response.getTotalPrice() + "");
            mBinding.totalAmount.setText(response.getCommissionSubtotal() + "");
            sellerList = response.getCartSellerList();
            if (sellerList != null && sellerList.size() > 0) {
                mBinding.exListView.setVisibility(View.VISIBLE);
                mBinding.emptyLayout.setVisibility(View.GONE);
                // A new adapter is built for every non-empty reply and gets the total and
                // check-all views, along with this activity as its listener for seller, goods and
                // count events.
                cartAdapter = new CartAdapter(sellerList, this, mBinding.rebateAmount,
                        mBinding.totalAmount, mBinding.checkAll);
                cartAdapter.setOnSellerCheckListener(this);
                cartAdapter.setOnBuyNumberListener(this);
                cartAdapter.setOnGoodsCheckListener(this);
                mBinding.exListView.setGroupIndicator(null);
                mBinding.exListView.setAdapter(cartAdapter);
                // Seller boxes are derived from the server's defaultChecked values, not kept from
                // before.
                for (int i = 0; i < sellerList.size(); i++) {
                    refreshSellerChecked(i);
                }
                // Groups are expanded after setAdapter, because expandGroup needs the adapter's
                // groups to exist.
                for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
                    mBinding.exListView.expandGroup(i);
                }
                cartAdapter.setOnItemClickListener(new CartAdapter.OnItemClickListener() {
                    @Override
                    public void onGroupClick(View view, int groupPosition) {

                    }

                    @Override
                    public void onChildClick(View view, int groupPosition, int childPosition) {

                    }
                });

                cartAdapter.setOnGoodsCountListener(new CartAdapter.OnGoodsCountListener() {
                    @Override
                    public void onCountChanged(View view, int count, int groupPosition, int childPosition) {
                        // Both count events use the same clamp-and-send path.
                        updateGoodsCount(count, groupPosition, childPosition);
                    }

                    @Override
                    public void onCountAdjusted(View view, int count, int groupPosition, int childPosition) {
                        updateGoodsCount(count, groupPosition, childPosition);
                    }

                    @Override
                    public void onCountInput(View view, int count, int groupPosition, int childPosition) {
                        // Typed quantities go through a dialog, and the confirmed number takes the
                        // same path as the stepper.
                        InputCartNumDialog cartNumDialog = new InputCartNumDialog(CartActivity.this);
                        cartNumDialog.setListener(new InputCartNumDialog.OnCartNumListener() {
                            @Override
                            public void onNumConfirmed(View v, int num) {
                                updateGoodsCount(num, groupPosition, childPosition);
                            }
                        });
                        cartNumDialog.show();

                    }
                });
            } else {
                mBinding.exListView.setVisibility(View.GONE);
                // With an empty cart the old adapter is kept and only redrawn, and the list itself
                // is hidden.
                if (cartAdapter != null) {
                    cartAdapter.notifyDataSetChanged();
                }
                mBinding.emptyLayout.setVisibility(View.VISIBLE);
            }

            // For an empty cart isAllChecked returns true, so the box ends up ticked.
            if (isAllChecked()) {
                mBinding.checkAll.setChecked(true);
            } else {
                mBinding.checkAll.setChecked(false);
            }
        }
    }

    /**
     * 更改购买数量
     */
    public void updateGoodsCount(int count, int groupPosition, int childPosition) {
        // Positions index the current sellerList, so they must come from the adapter built on that
        // list.
        goodsList = sellerList.get(groupPosition).getCartGoodsList();
        selectedGoods = goodsList.get(childPosition);
        boolean isSelect = selectedGoods.isChoosed();
        int selectState = isSelect == true ? 1 : 0;
        // Same caps as in checkout. For example, with canSplit 0, availableQty 2 and middlePackage
        // 12, a count of 30 becomes 24 and a toast is shown. Without the pack rule, 30 becomes 2.
        if (selectedGoods.getGoodsFullDto().getCanSplit() == 0) {
            if (count > selectedGoods.getAvailableQty()
                    * (selectedGoods.getGoodsFullDto().getMiddlePackage())) {
                count = (selectedGoods.getAvailableQty()
                        * (selectedGoods.getGoodsFullDto().getMiddlePackage()));
                ToastUtils.show("当前商品库存不足！");
            }
        } else {
            if (count > selectedGoods.getAvailableQty()) {
                count = selectedGoods.getAvailableQty();
                ToastUtils.show("当前商品库存不足！");
            }
        }
        // Also hit when the stock cap is 0, since the clamp brings any count down to 0. No request
        // is sent then.
        if (count == 0) {
            ToastUtils.show("请输入购买数量");
            return;
        }

        // The tick state is resent unchanged along with the new count.
        mPresenter.updateCart(selectedGoods.getId(), selectState,
                count, true, enterpriseId);
    }

    /**
     * Keeps the adapter built by showCart and only swaps its data. Before showCart has built one
     * (the cart was empty), the reply goes to showCart.
     */
    @Override
    public void showCartUpdate(CartResponse response) {
        if (cartAdapter == null) {
            showCart(response);
            return;
        }
        // The list is replaced before refreshSellerChecked runs, because that method reads
        // sellerList by position.
        sellerList = response.getCartSellerList();
        mBinding.rebateAmount.setText(response.getTotalPrice() + "");
        mBinding.totalAmount.setText(response.getCommissionSubtotal() + "");
        cartAdapter.updateSellers(response.getCartSellerList());

        for (int i = 0; sellerList != null && i < sellerList.size(); i++) {
            refreshSellerChecked(i);
        }
        if (isAllChecked()) {
            mBinding.checkAll.setChecked(true);
        } else {
            mBinding.checkAll.setChecked(false);
        }
    }

    @Override
    public void showDeleteResult(CartResponse response) {
        // Same steps as showCartUpdate, but without the fallback, so an adapter from an earlier
        // showCart is expected.
        sellerList = response.getCartSellerList();
        mBinding.rebateAmount.setText(response.getTotalPrice() + "");
        mBinding.totalAmount.setText(response.getCommissionSubtotal() + "");
        cartAdapter.updateSellers(response.getCartSellerList());
        for (int i = 0; sellerList != null && i < sellerList.size(); i++) {
            refreshSellerChecked(i);
        }
        if (isAllChecked()) {
            mBinding.checkAll.setChecked(true);
        } else {
            mBinding.checkAll.setChecked(false);
        }
    }

    @Override
    public void showCheckResult(CartResponse response) {
        // Only an empty list switches to the empty view. The list is not made visible again here,
        // and the check-all box is left as it is.
        if (response.getCartSellerList() != null && response.getCartSellerList().size() == 0) {
            mBinding.exListView.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
        mBinding.rebateAmount.setText(response.getTotalPrice() + "");
        mBinding.totalAmount.setText(response.getCommissionSubtotal() + "");
        sellerList = response.getCartSellerList();
        cartAdapter.updateSellers(response.getCartSellerList());
        for (int i = 0; sellerList != null && i < sellerList.size(); i++) {
            refreshSellerChecked(i);
        }
    }

    /**
     * A seller is ticked when each of its valid lines (invalid == 0) has defaultChecked set.
     * Invalid lines never untick it, and a seller with no lines counts as ticked.
     */
    private void refreshSellerChecked(int groupPosition) {
        CartResponse.CartSellerListBean bean = sellerList.get(groupPosition);
        List<CartResponse.CartSellerListBean.CartGoodsListBean> childList = bean.getCartGoodsList();
        boolean isChildChecked = true;
        for (int i = 0; i < childList.size(); i++) {
            // For example, lines {valid, checked} and {invalid, unchecked} give true, and {valid,
            // unchecked} gives false at once.
            if (childList.get(i).getInvalid() == 0 && childList.get(i).getDefaultChecked() == 0) {
                isChildChecked = false;
                break;
            }
        }
        if (isChildChecked) {
            bean.setChoosed(true);
        } else {
            bean.setChoosed(false);
        }
        // Redraws the whole list on each call, so showCart and the reply handlers redraw once per
        // seller.
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 判断是否全选
     */
    private boolean isAllChecked() {
        // Same rule as refreshSellerChecked, applied across all sellers. It returns true for an
        // empty or missing list.
        for (int i = 0; sellerList != null && i < sellerList.size(); i++) {
            for (int j = 0; j < sellerList.get(i).getCartGoodsList().size(); j++) {
                if (sellerList.get(i).getCartGoodsList().get(j).getInvalid() == 0
                        && sellerList.get(i).getCartGoodsList().get(j).getDefaultChecked() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onCartEmpty(int groupPosition) {

    }

    /**
     * 选中店铺
     */
    @Override
    public void selectSeller(int groupPosition, boolean select) {
        // The tick is applied locally at once, then sent to the server for all of the seller's
        // lines.
        if (sellerList == null) return;
        selectState = "";
        if (select) {
            selectState = "1";
        } else {
            selectState = "0";
        }
        CartResponse.CartSellerListBean bean = sellerList.get(groupPosition);
        bean.setChoosed(select);
        bean.setSelect(selectState);
        List<CartResponse.CartSellerListBean.CartGoodsListBean> childList = bean.getCartGoodsList();
        for (int i = 0; i < childList.size(); i++) {
            childList.get(i).setChoosed(select);
            childList.get(i).setSelect(selectState);
        }
        // selectState is "1" or "0" here, so parseInt gets a valid number.
        updateSellerSelection(groupPosition, Integer.parseInt(selectState));
        // isAllChecked reads defaultChecked, which this method does not set, so the box follows
        // the last loaded data and not the tick just made.
        if (isAllChecked()) {
            mBinding.checkAll.setChecked(true);
        } else {
            mBinding.checkAll.setChecked(false);
        }
    }

    /**
     * 选中店铺
     */
    private void updateSellerSelection(int groupPosition, int select) {
        SetCartCheckRequest request = new SetCartCheckRequest();
        List<Integer> cartIdList = new ArrayList<>();
        // Takes every line id of the seller, invalid ones included.
        for (int i = 0; i < sellerList.get(groupPosition).getCartGoodsList().size(); i++) {
            cartIdList.add(sellerList.get(groupPosition).getCartGoodsList().get(i).getId());
        }
        request.setCartIdList(cartIdList);
        request.setChecked(select);
        request.setBuyerEid(enterpriseId);
        mPresenter.setCartCheck(request);
    }

    /**
     * 选中商品
     */
    @Override
    public void selectGoods(int fatherPosition, int childPosition, boolean select) {
        // Only the tapped line is changed locally. Its seller box is re-derived when the reply
        // comes back.
        if (sellerList == null) return;
        selectState = "";
        List<CartResponse.CartSellerListBean.CartGoodsListBean> childs = sellerList.get(fatherPosition).
                getCartGoodsList();
        if (select) {
            selectState = "1";
            childs.get(childPosition).setChoosed(true);
        } else {
            selectState = "0";
            childs.get(childPosition).setChoosed(false);
        }
        childs.get(childPosition).setSelect(selectState);
        // Sends the line's current buy number with its new tick, passing false where the count
        // paths pass true.
        mPresenter.updateCart(childs.get(childPosition).getId(),
                Integer.parseInt(selectState),
                childs.get(childPosition).getBuyNumber(), false, enterpriseId);
    }


    /**
     * 购买数量增加
     */
    @Override
    public void increaseBuyNumber(int groupPosition, int childPosition, View showCountView,
                                  boolean isChecked) {
        // Reads the line through the adapter, so the positions must match the list the adapter
        // holds.
        CartResponse.CartSellerListBean.CartGoodsListBean good = (CartResponse.CartSellerListBean.CartGoodsListBean)
                cartAdapter.getChild(groupPosition, childPosition);
        int currentCount = good.getBuyNumber();
        // The new number is shown in the view before the server replies. No stock cap is applied
        // on this path.
        currentCount++;
        ((TextView) (showCountView)).setText(String.valueOf(currentCount));
        int isCheck = isChecked ? 1 : 0;
        mPresenter.updateCart(good.getId(), isCheck, currentCount, true, enterpriseId);
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * 购买数量减少
     */
    @Override
    public void decreaseBuyNumber(int groupPosition, int childPosition, View showCountView,
                                  boolean isChecked) {
        CartResponse.CartSellerListBean.CartGoodsListBean good = (CartResponse.CartSellerListBean.CartGoodsListBean)
                cartAdapter.getChild(groupPosition, childPosition);
        int currentCount = good.getBuyNumber();
        // Stops at 1, so this stepper never goes below one. For example, 2 becomes 1, and at 1 the
        // tap does nothing.
        if (currentCount == 1) {
            return;
        }
        currentCount--;
        ((TextView) (showCountView)).setText(String.valueOf(currentCount));
        int isCheck = isChecked ? 1 : 0;
        mPresenter.updateCart(good.getId(), isCheck, currentCount, true, enterpriseId);
        cartAdapter.notifyDataSetChanged();

    }

    /**
     * 选择购买数量
     */
    @Override
    public void refreshBuyNumber(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartResponse.CartSellerListBean.CartGoodsListBean good = (CartResponse.CartSellerListBean.CartGoodsListBean)
                cartAdapter.getChild(groupPosition, childPosition);
        // The number is not changed. The current value is redisplayed and resent with the current
        // tick.
        int currentCount = good.getBuyNumber();
        ((TextView) (showCountView)).setText(String.valueOf(currentCount));
        int isCheck = isChecked ? 1 : 0;
        mPresenter.updateCart(good.getId(), isCheck, currentCount, true, enterpriseId);
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteDialog(int groupPosition, int childPosition) {
        // The seller's list is captured now, and the line's id is read from it only when the
        // dialog is confirmed.
        List<CartResponse.CartSellerListBean.CartGoodsListBean> cartGoodsList = sellerList.get(groupPosition).getCartGoodsList();
        ConfirmDialog.with(CartActivity.this).setTitle("删除商品")
                .setMessage("您确定要删除该商品？").setOnConfirmListener(view ->
                deleteGoodAt(cartGoodsList, childPosition, view)
        ).show();
    }

    private void deleteGoodAt(List<CartResponse.CartSellerListBean.CartGoodsListBean> goodsList,
                              int childPosition, View view) {
        deleteGood(goodsList.get(childPosition).getId());
    }

    private void deleteGood(int id) {
        // Sends a one-element id list together with the buyer id.
        DeleteGoodRequest request = new DeleteGoodRequest();
        List<Integer> idList = new ArrayList<>();
        idList.add(id);
        request.setBuyerEid(enterpriseId);
        request.setIdList(idList);
        mPresenter.deleteGoods(request);
    }

}
