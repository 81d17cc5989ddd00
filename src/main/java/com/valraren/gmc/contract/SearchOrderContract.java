/*
 * Contract for order search: the presenter sends one request object and the view receives the
 * whole search response.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.SearchOrderRequest;
import com.valraren.gmc.net.response.SearchOrderResponse;

public interface SearchOrderContract {

    interface View2 extends BaseView {

        void showSearchResult(SearchOrderResponse result);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 搜索订单
         */
        public abstract void searchOrders(SearchOrderRequest request);
    }
}
