/*
 * Couples the bank-card screen with its presenter: loadBankCard fetches the current card for
 * showBankCard, and saveBankCard sends a card object back, with the outcome arriving through
 * showSaveResult.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.BankCardResponse;

public interface BankCardContract {

    interface View2 extends BaseView {

        void showBankCard(BankCardResponse bankCard);

        /**
         * 保存银行卡结果
         */
        void showSaveResult(Boolean bool, String message);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载银行卡信息
         */
        public abstract void loadBankCard();

        /**
         * 保存银行卡信息
         */
        public abstract void saveBankCard(BankCardResponse request);

    }
}
