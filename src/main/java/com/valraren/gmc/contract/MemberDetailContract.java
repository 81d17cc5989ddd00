package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.MemberDetailResponse;
import com.valraren.gmc.net.response.SearchOrderResponse;

/**
 * Contract for one member's details and the orders linked to that member.
 */
public interface MemberDetailContract {

    interface View2 extends BaseView {

        /**
         * 显示成员信息
         */
        void showMemberDetail(MemberDetailResponse response);

        /**
         * 显示成员订单信息
         */
        void showMemberOrders(SearchOrderResponse response);
    }

    /**
     * loadMemberOrders is declared as (enterpriseId, userId, current, pageSize), which is not the
     * javadoc order, so pass arguments by the signature. userId is a String and enterpriseId is an
     * int.
     */
    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载成员详情
         *
         * @param enterpriseId 企业id
         * @param userId 用户id
         */
        public abstract void loadMemberDetail(int enterpriseId, String userId);

        /**
         * 加载成员关联的订单信息
         *
         * @param enterpriseId 企业id
         * @param  current 当前页数
         * @param  userId 用户id
         * @param  pageSize 每页条数
         */
        public abstract void loadMemberOrders(int enterpriseId,String userId,int current,int pageSize);


    }
}
