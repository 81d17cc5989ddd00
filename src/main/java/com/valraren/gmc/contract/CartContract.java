/*
 * Defines the cart screen's contract: the presenter loads a task's cart, updates a line, deletes
 * goods and sets check state, and each action has its own view method that receives the resulting
 * CartResponse.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.CartResponse;
import com.valraren.gmc.net.response.DeleteGoodRequest;
import com.valraren.gmc.net.response.SetCartCheckRequest;

public interface CartContract {
    // 购物车接口
    interface View2 extends BaseView {

        void showCart(CartResponse cart);

        void showCartUpdate(CartResponse cart);

        void showDeleteResult(CartResponse cart);

        void showCheckResult(CartResponse cart);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载购物车
         */
        public abstract void loadCart(int taskId);

        /**
         * 更新购物车
         */
        public abstract void updateCart(int cartId, int count, int status, boolean isCallBack, int taskId);

        /**
         * 删除购物车产品
         */
        public abstract void deleteGoods(DeleteGoodRequest request);

        /**
         * 设置购物车产品选中状态
         */
        public abstract void setCartCheck(SetCartCheckRequest request);
    }
}
