/*
 * Contract for enterprise lookup: the presenter loads the list of enterprise types, queries
 * enterprises with a request object and checks one enterprise by name, and each call has a
 * matching view method that takes a list or a check result.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.QuertyEnterpriseRequest;
import com.valraren.gmc.net.response.CheckEnterpriseResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.QueryEnterpriseResponse;

import java.util.List;

public interface EnterpriseContract {

    interface View2 extends BaseView {

        /**
         * 展示核验结果
         */
        void showCheckResult(CheckEnterpriseResponse result);

        /**
         * 展示企业查询结果列表
         */
        void showEnterprises(List<QueryEnterpriseResponse> enterprises);

        /**
         * Receives the type list produced by loadEnterpriseTypes.
         */
        void showEnterpriseTypes(List<EnterpriseTypeResponse> types);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取企业类型列表
         */
        public abstract void loadEnterpriseTypes();

        /**
         * 查询企业
         */
        public abstract void queryEnterprise(QuertyEnterpriseRequest request);

        /**
         * 核验企业
         */
        public abstract void checkEnterprise(String enterpriseName);
    }
}
