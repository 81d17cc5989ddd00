/*
 * Pairs a sale-area view with a presenter that loads an enterprise's coverage areas by enterprise
 * id and name, and submits new areas from an AddSaleAreaRequest. Results come back through
 * showEnterpriseArea and through showAddResult, which carries an int type.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.AddSaleAreaRequest;
import com.valraren.gmc.net.response.EnterpriseArea;

public interface AddSaleAreaContract {

    interface View2 extends BaseView {

        /**
         * 显示覆盖地
         */
        void showEnterpriseArea(EnterpriseArea enterpriseArea);

        /**
         * 显示添加覆盖地结果
         */
        void showAddResult(int type);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取覆盖区域
         */
        public abstract void loadSaleArea(int enterpriseId, String sName);

        /**
         * 添加销售覆盖地
         */
        public abstract void addSaleArea(AddSaleAreaRequest request);
    }
}
