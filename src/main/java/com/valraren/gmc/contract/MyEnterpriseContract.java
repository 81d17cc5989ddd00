/*
 * Contract for the user's enterprises: the presenter loads them a page at a time by page number
 * and size, and leaves an enterprise by id. The view receives each page with a refresh flag and
 * the leave outcome as a boolean.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.MyEnterprisePageResponse;

public interface MyEnterpriseContract {
    interface View2 extends BaseView {
        /**
         * 显示我的企业分页列表
         */
        void showEnterprisePage(boolean refresh, MyEnterprisePageResponse response);

        /**
         * 显示解除绑定结果
         */
        void showExitResult(boolean isSuccess);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载我的企业列表
         *
         * @param currentPage 当前页码
         * @param pageSize    每页条数
         */
        public abstract void loadEnterprisePage(int currentPage, int pageSize);

        /**
         * 退出企业
         *
         * @param enterpriseId 企业id
         */
        public abstract void exitEnterprise(int enterpriseId);
    }
}
