/*
 * Contract for an enterprise member screen: the presenter loads the member list from an
 * EnterpriseMemberListRequest and, separately, the members' sale coverage areas for an enterprise
 * id. The view receives the list as one response and the areas as a List of
 * MemberSaleAreaResponse.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.EnterpriseMemberListRequest;
import com.valraren.gmc.net.response.EnterpriseMemberListResponse;
import com.valraren.gmc.net.response.MemberSaleAreaResponse;

import java.util.List;

public interface EnterpriseMemberListContract {
    interface View2 extends BaseView {

        /**
         * 显示企业成员列表
         */
        void showMemberList(EnterpriseMemberListResponse response);

        /**
         * 显示企业成员覆盖区域列表
         */
        void showMemberSaleAreas(List<MemberSaleAreaResponse> responses);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * The contract sets no order between the two loads; each can be called alone.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载企业成员列表
         */
        public abstract void loadMemberList(EnterpriseMemberListRequest request);

        /**
         * 加载企业成员覆盖区域
         *
         * @param enterpriseId 企业ID
         */
        public abstract void loadMemberSaleAreas(int enterpriseId);
    }
}
