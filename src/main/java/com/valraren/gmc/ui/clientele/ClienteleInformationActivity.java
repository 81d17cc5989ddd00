package com.valraren.gmc.ui.clientele;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.ToastUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.adapter.ClienteleLicenseAdapter;
import com.valraren.gmc.binding.ClienteleInformationBinding;
import com.valraren.gmc.contract.ClienteleContract;
import com.valraren.gmc.net.request.AddClienteleResquest;
import com.valraren.gmc.net.response.ClienteleInfoResponse;
import com.valraren.gmc.presenter.ClienteleInfoPresenter;

/**
 * 客户信息
 * Shows an enterprise found by QueryEnterpriseActivity, with its licences, and claims it as the
 * rep's client. The extras "eid" (the enterprise) and "expEid" (the rep's enterprise) come from
 * EnterpriseListAdapter.
 */
public class ClienteleInformationActivity extends BaseActivity<ClienteleInfoPresenter, ClienteleInformationBinding>
        implements View.OnClickListener, ClienteleContract.View2 {

    private int eid;
    private int expEid;
    /**
     * The loaded enterprise; its contact and phone are sent with the claim. Null until it loads.
     */
    private ClienteleInfoResponse clienteleInfo;

    @Override
    public void initExtraData(@Nullable Bundle savedInstanceState) {
        super.initExtraData(savedInstanceState);
        eid = getIntent().getIntExtra("eid", 0);
        expEid = getIntent().getIntExtra("expEid", 0);
    }

    @Override
    public ClienteleInfoPresenter createPresenter() {
        return new ClienteleInfoPresenter(this, this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_clientele_information;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        mBinding.setClickListener(this);
        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mBinding.photoList.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.loadClientele(eid);
    }

    @Override
    public void showClientele(ClienteleInfoResponse response) {
        if (response == null) {
            return;
        }
        clienteleInfo = response;
        mBinding.terNameText.setText(response.getName());
        mBinding.cityNameText.setText(response.getProvinceName() + " " + response.getCityName() + " "
                + response.getRegionName());
        mBinding.terAdsText.setText(response.getAddress());
        mBinding.cardIdText.setText(response.getCreditNo());
        mBinding.clientNameText.setText(response.getContactor());
        mBinding.clientPhoneText.setText(response.getContactorPhone());
        if (response.getLicenses() != null) {
            mBinding.photoList.setAdapter(new ClienteleLicenseAdapter(this, response.getLicenses()));
        }
    }

    /**
     * The confirm button: claims the enterprise for the rep's enterprise expEid.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.button) {
            if (clienteleInfo == null) {
                return;
            }
            AddClienteleResquest request = new AddClienteleResquest();
            request.setEid(eid);
            request.setExpEid(expEid);
            request.setContactor(clienteleInfo.getContactor());
            request.setContactorPhone(clienteleInfo.getContactorPhone());
            mPresenter.addClientele(request);
        }
    }

    /**
     * Called by the presenter with the server's answer to the claim. A refused claim (already a
     * client, or claimed by another rep) is toasted by the response observer and does not get here.
     */
    public void showAddResult(boolean success) {
        if (success) {
            ToastUtils.show("添加成功");
            finish();
        } else {
            ToastUtils.show("添加失败");
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }
}
