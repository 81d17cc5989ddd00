/*
 * Hosts one or two goods-picking pages for an enterprise id taken from the launching intent, one
 * page per non-empty list of task ids. initViews reads the taskIds, etaskIds and eid extras.
 * setupTabs then builds SelectGoodsFragment pages from them, with status 0 for taskIds and 1 for
 * etaskIds, and titles the tabs only when both lists are present. The presenter loads goods for
 * the eid on every resume and again when a page calls refreshGoods after an add. Presenter errors
 * are written into the selected-count label, and a button opens the cart for the same eid.
 */
package com.valraren.gmc.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.GoodsSelectAdapter;
import com.valraren.gmc.adapter.TabPagerAdapter;
import com.valraren.gmc.binding.ActivitySelectGoodsBinding;
import com.valraren.gmc.contract.GoodsSelectContract;
import com.valraren.gmc.presenter.GoodsPresenter;
import com.valraren.gmc.net.response.SelectGoodsResponse;
import com.valraren.gmc.ui.BindingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectGoodsActivity
        extends BaseActivity<GoodsPresenter, ActivitySelectGoodsBinding>
        implements View.OnClickListener, GoodsSelectAdapter.OnGoodsAddListener, GoodsSelectContract.View2 {

    private List<SelectGoodsResponse.RecordsBean> goods = new ArrayList<>();
    /**
     * Both id lists are replaced by the intent extras in initViews. setupTabs calls size() on
     * them, so both extras must be present.
     */
    private ArrayList<Integer> taskIds = new ArrayList<>();
    private ArrayList<Integer> etaskIds = new ArrayList<>();
    private int eid;
    private TabPagerAdapter pagerAdapter;

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setClickListener(this);

        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        taskIds = getIntent().getIntegerArrayListExtra("taskIds");
        etaskIds = getIntent().getIntegerArrayListExtra("etaskIds");
        // Defaults to 0 when the extra is absent; it is handed to every page and to each loadGoods
        // call.
        eid = getIntent().getIntExtra("eid", 0);
        setupTabs(eid);

    }

    private void setupTabs(int eid) {
        // Both lists non-empty gives two titled tabs. One non-empty list gives a single page with
        // the tab strip hidden. If both are empty, the pager gets an adapter with no pages.
        if (taskIds.size() != 0 && etaskIds.size() != 0) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), Arrays.asList(new BindingFragment[]{
                    SelectGoodsFragment.newInstance(0, eid, taskIds),
                    SelectGoodsFragment.newInstance(1, eid, etaskIds)})
            );
            mBinding.tabLayout.setVisibility(View.VISIBLE);
            // A limit of 2 keeps the other page alive while it is off screen, so switching tabs
            // does not rebuild it.
            mBinding.viewPager.setOffscreenPageLimit(2);
        } else if (taskIds.size() == 0 && etaskIds.size() != 0) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), Arrays.asList(new BindingFragment[]{
                    SelectGoodsFragment.newInstance(1, eid, etaskIds)})
            );
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.viewPager.setOffscreenPageLimit(1);
        } else if (etaskIds.size() == 0 && taskIds.size() != 0) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), Arrays.asList(new BindingFragment[]{
                    SelectGoodsFragment.newInstance(0, eid, taskIds)})
            );
            mBinding.tabLayout.setVisibility(View.GONE);
            mBinding.viewPager.setOffscreenPageLimit(1);
        } else {
            // With both lists empty the adapter gets no page list, the tab strip is hidden, and
            // the offscreen limit stays at its default.
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), null);
            mBinding.tabLayout.setVisibility(View.GONE);
        }
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // setupWithViewPager creates tabs from the adapter, so custom titles have to be set after
        // it. Tab 1 exists only in the two-page case, which is why the same size check guards the
        // titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        if (taskIds.size() != 0 && etaskIds.size() != 0) {
            mBinding.tabLayout.getTabAt(0).setText("随机任务商品");
            mBinding.tabLayout.getTabAt(1).setText("企业任务商品");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the cart loads the goods
        // again.
        mPresenter.loadGoods(eid);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_goods;
    }

    /**
     * Called by SelectGoodsFragment.showAddResult when adding to the cart returns a non-empty
     * message.
     */
    public void refreshGoods() {
        mPresenter.loadGoods(eid);
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter(this, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_receive_task:
                Intent intent = new Intent(this, CartActivity.class);
                // Reads eid from the intent again instead of using the field; both come from the
                // same extra with default 0.
                intent.putExtra("eid", getIntent().getIntExtra("eid", 0));
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void showError(String msg) {
        // Errors are shown in the selected-count label rather than as a toast.
        mBinding.selectNumText.setText(msg);
    }

    @Override
    public void showGoods(SelectGoodsResponse response) {
    }

    @Override
    public void showAddResult(String msg) {
    }

    @Override
    public void onAdd(SelectGoodsResponse.RecordsBean record) {

    }

}
