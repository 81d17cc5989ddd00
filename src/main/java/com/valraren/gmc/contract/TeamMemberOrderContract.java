/*
 * Contract for one team member's screen: the presenter loads the member's info, detail and paged
 * orders by a string member id, and the view shows the member model, the orders page with a
 * first-page flag, and loading state.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.MemberOrderModel;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.response.PageResponse;

public interface TeamMemberOrderContract {

    interface View2 extends BaseView {

        /**
         * No view method is named for details; this is the only one taking a member model.
         */
        void showMemberInfo(TeamMemberModel member);

        void showLoading(boolean show);

        void showMemberOrders(boolean isFirst, PageResponse<MemberOrderModel> orders);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载成员信息
         */
        public abstract void loadMemberInfo(String memberId);

        /**
         * 加载成员订单列表
         */
        public abstract void loadMemberOrders(String memberId, int pageIndex, int pageSize);

        /**
         * 加载成员详情
         */
        public abstract void loadMemberDetail(String memberId);
    }
}
