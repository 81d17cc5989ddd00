/*
 * Defines the MVP contract for changing the account phone number: a Presenter bound to a View2 at
 * construction checks, binds or switches a number, and reports back through showMessage2 or
 * showSuccess.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;

public interface AccountContract {
    interface View2 extends BaseView {

        /**
         * 显示提示信息
         *
         * @param message 提示信息
         */
        void showMessage2(String message);

        /**
         * 显示修改成功
         */
        void showSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * The view is supplied once here and passed up to BasePresenter; this class adds no state
         * of its own.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 检查手机号
         */
        public abstract void checkAccount(String phone);

        /**
         * 绑定新手机号
         */
        public abstract void bindAccount(String phone, String code);

        /**
         * 切换手机号
         */
        public abstract void changeAccount(String phone, String code);
    }
}
