package com.valraren.gmc.mvp.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;

/**
 * Changing the password while signed in, and resetting it by phone and SMS code.
 */
public interface PasswordContract {

    interface View extends BaseView {

        /**
         * 展示修改密码结果
         *
         * @param message the failed check's hint or the server's message; empty on success
         */
        void showPasswordResult(boolean success, String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 修改密码
         */
        public abstract void changePassword(String oldPassword, String newPassword, String newPasswordRepeat);

        /**
         * 重置密码
         */
        public abstract void resetPassword(String phone, String code, String newPassword, String newPasswordRepeat);
    }
}
