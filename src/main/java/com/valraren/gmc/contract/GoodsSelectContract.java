/*
 * Contract for picking goods into a cart: the presenter loads goods by task id or by a request
 * object and adds items to the cart, and the view gets the goods, an add result string or an error
 * message.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.TaskGoodsRequest;
import com.valraren.gmc.net.response.AddCartRequest;
import com.valraren.gmc.net.response.SelectGoodsResponse;

public interface GoodsSelectContract {

    interface View2 extends BaseView {

        void showGoods(SelectGoodsResponse response);

        void showAddResult(String result);

        void showError(String message);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载商品列表
         */
        public abstract void loadGoods(int taskId);

        /**
         * 加载任务商品列表
         */
        public abstract void loadTaskGoods(TaskGoodsRequest request);

        /**
         * 添加到购物车
         */
        public abstract void addToCart(AddCartRequest request);
    }
}
