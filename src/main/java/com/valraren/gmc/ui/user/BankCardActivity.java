/*
 * Lets the user bind or change a bank card. onCreate reads the stored real name and ID card from
 * shared preferences, and initViews asks the presenter for the current card. showBankCard binds
 * either that card or a new one prefilled with the stored values. The submit button copies the
 * edited fields into that same object and sends it to saveBankCard, whose answer arrives in
 * showSaveResult.
 */
package com.valraren.gmc.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.calvemex.common.base.activity.BaseActivity;
import com.calvemex.library.utils.AppUtils;
import com.calvemex.library.utils.SharedPreferencesUtils;
import com.calvemex.library.utils.StringUtils;
import com.calvemex.widget.view.CommonTitleBar;
import com.valraren.gmc.R;
import com.valraren.gmc.binding.BankCardBinding;
import com.valraren.gmc.contract.BankCardContract;
import com.valraren.gmc.presenter.BankCardPresenter;
import com.valraren.gmc.net.response.BankCardResponse;

public class BankCardActivity extends BaseActivity<BankCardPresenter, BankCardBinding>
        implements View.OnClickListener,BankCardContract.View2 {

    /**
     * Used only when no card exists yet, to prefill the account name and ID card of the new card
     * object.
     */
    private String realName,idCard;
    private BankCardResponse cardResponse;

    @Override
    public BankCardPresenter createPresenter() {
        return new BankCardPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realName= SharedPreferencesUtils.getString(this,"_real_name");
        idCard=SharedPreferencesUtils.getString(this,"_id_card");
    }

    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        super.initViews(contentView, savedInstanceState);
        mBinding.setClickListener(this);

        mBinding.titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the title bar's back button closes the screen.
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        mPresenter.loadBankCard();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_bank:
                // 提交绑定银行卡
                cardResponse.bankCardNo=mBinding.cardNumberEdit.getText().toString().trim();
                cardResponse.telphone=mBinding.cardHolderEdit.getText().toString().trim();
                mPresenter.saveBankCard(cardResponse);
                break;
        }
    }

    @Override
    public void showBankCard(BankCardResponse response) {
        if(response==null){
            cardResponse=new BankCardResponse();
            cardResponse.bankAccountName=realName;
            cardResponse.idCard=idCard;
        }else {
            cardResponse=response;
            // Keeping the loaded number in oldBankCardNo lets showSaveResult tell a first binding
            // from a change, even after bankCardNo has been overwritten by the form.
            cardResponse.oldBankCardNo=response.bankCardNo;
        }
        mBinding.setBankCard(cardResponse);
    }

    @Override
    public void showSaveResult(Boolean result, String msg) {
        if (result!=null && result) {
            // An empty oldBankCardNo means no card existed before, so the first-binding message is
            // shown; otherwise the change message is shown.
            showMessage(AppUtils.getString(StringUtils.isEmpty(cardResponse.oldBankCardNo) ? R.string.msg_bank_card_success : R.string.msg_change_bank_card_success));
            finish();
        }else if(StringUtils.isNotEmpty(msg)){
            mBinding.labelTip.setText(msg);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_bank_card;
    }
}
