/*
 * Shows the sub-regions of the province or city passed in, lets the user tick them one by one or
 * all at once, and sends the ticked ones as a sales-region setting. initViews works out which
 * region id to load and asks the presenter. The answer lands in showAreaInfo, which replaces areas
 * and binds a new adapter. The submit button builds a SetAreaRequest from the ticked entries, and
 * showSetResult returns RESULT_OK with "isDoExit" set once the presenter reports success.
 */
package com.valraren.gmc.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.AreaSelectAdapter;
import com.valraren.gmc.binding.ActivitySelectAreaBinding;
import com.valraren.gmc.contract.AreaContract;
import com.valraren.gmc.presenter.AreaPresenter;
import com.valraren.gmc.net.response.AreaInfoResponse;
import com.valraren.gmc.net.response.SetAreaRequest;
import com.valraren.gmc.utils.AreaUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity<AreaPresenter, ActivitySelectAreaBinding>
        implements View.OnClickListener, AreaContract.View2 {

    public static final int REQUEST_CODE = 1000;

    /**
     * Ids come as strings from the intent and may be null or empty.
     */
    private String provinceId;
    private String cityId;
    /**
     * Replaced by showAreaInfo and empty until then, so select-all and submit find nothing to act
     * on before the first response.
     */
    private List<AreaInfoResponse.RegionListBean> areas = new ArrayList<>();

    private AreaSelectAdapter adapter;

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        mBinding.setClickListener(this);
        provinceId = getIntent().getStringExtra("provinceId");
        cityId = getIntent().getStringExtra("cityId");

        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        // Either id being null loads 0. An empty cityId loads the province, and otherwise the city
        // loads. For example, provinceId "11" with cityId "" loads 11, and with cityId "1101" it
        // loads 1101.
        int areaId = 0;
        if (provinceId == null || cityId == null) {
            areaId = 0;
        } else if (TextUtils.isEmpty(cityId)) {
            areaId = Integer.parseInt(provinceId);
        } else {
            areaId = Integer.parseInt(cityId);
        }

        mBinding.areaList.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.loadAreaInfo(areaId);
        String area = AreaUtils.getAreaName(AreaUtils.getAreaData(), provinceId, cityId);
        mBinding.myAreaText.setText(area);

        //全选按钮的监听
        mBinding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every area takes the checkbox's state after the click. The adapter is null until
                // the first response, hence the check.
                for (int i = 0; i < areas.size(); i++) {
                    areas.get(i).setSelect(mBinding.selectAllCheckBox.isChecked());
                }
                if (adapter != null) {
                    adapter.setRecords(areas);
                }
            }
        });
    }

    @Override
    public AreaPresenter createPresenter() {
        return new AreaPresenter(this, this);
    }

    @Override
    public void showAreaInfo(AreaInfoResponse result) {
        // Each response replaces the list and builds a new adapter over it.
        areas = result.getRegionList();

        adapter = new AreaSelectAdapter(this, areas);
        mBinding.areaList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSetResult(boolean success) {
        // On failure the screen stays open and nothing is shown here.
        if (success) {
            ToastUtils.show("\u8bbe\u7f6e\u6210\u529f");
            Intent intent = new Intent();
            intent.putExtra("isDoExit", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select_area) {
            //服务器请求要填写的数据
            SetAreaRequest areaRequest = new SetAreaRequest();
            List<SetAreaRequest.SaleRegionListBean> records = new ArrayList<>();

            for (int i = 0; i < areas.size(); i++) {
                SetAreaRequest.SaleRegionListBean listBean = new SetAreaRequest.SaleRegionListBean();
                AreaInfoResponse.RegionListBean areaInfo = areas.get(i);
                if (areaInfo.isSelect()) {
                    listBean.setAreaId(areaInfo.getSrId());
                    listBean.setAreaName(areaInfo.getName());
                    //使用工具类得到相对应的省市名称
                    listBean.setCityName(AreaUtils.getCityName(provinceId, cityId));
                    listBean.setProvinceName(AreaUtils.getProvinceName(provinceId));
                    // Needs a numeric provinceId, and a numeric cityId unless it is empty, since
                    // an empty or null id makes parseInt throw. An empty cityId is not set.
                    if (!TextUtils.isEmpty(cityId)) {
                        listBean.setCityId(Integer.parseInt(cityId));
                    }
                    listBean.setProvinceId(Integer.parseInt(provinceId));
                    records.add(listBean);
                }
            }
            areaRequest.setSaleRegionList(records);
            mPresenter.setArea(areaRequest);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_select_area;
    }
}
