/*
 * Shows a withdrawal confirmation screen. initViews wires the confirm button and the back action,
 * then asks the presenter to load the confirmation data. The data arrives in showConfirmResult,
 * which keeps it and binds it to the layout. Pressing the confirm button hands that kept response
 * back to the presenter. When the presenter reports through showConfirmStart, the success text is
 * shown and the screen closes.
 */
package com.valraren.gmc.ui.commission;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.CashConfirmActivityBinding;
import com.valraren.gmc.contract.CashConfirmContract;
import com.valraren.gmc.net.response.CashConfirmResponse;
import com.valraren.gmc.presenter.CashConfirmPresenter;

public class CashConfirmActivity extends BaseActivity<CashConfirmPresenter, CashConfirmActivityBinding> implements View.OnClickListener, CashConfirmContract.View2 {

    /**
     * Holds the last response from the presenter and is null until showConfirmResult runs, so a
     * confirm tap before loading finishes passes null to confirmCash.
     */
    private CashConfirmResponse confirmResponse;

    @Override
    public CashConfirmPresenter createPresenter() {
        return new CashConfirmPresenter(this, this);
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
        mPresenter.loadCashConfirm();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_cash_confirm;
    }


    @Override
    public void showConfirmResult(CashConfirmResponse response) {
        // Kept so the confirm button can send the same data back to the presenter.
        this.confirmResponse = response;
        mBinding.setCashConfirm(response);
    }

    @Override
    public void showConfirmStart() {
        showMessage(AppUtils.getString(com.valraren.gmc.R.string.text_cash_success));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                mPresenter.confirmCash(confirmResponse);
                break;
        }
    }
}
