/*
 * Contract for inviting people into an enterprise: the presenter loads enterprise types, checks
 * whether a phone number with its area code is usable, and sends either a member invitation or a
 * leader invitation. Each call has a matching view callback, so types, the phone check and the two
 * invite outcomes are reported separately.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.InviteEnterMemberRequest;
import com.valraren.gmc.net.request.InviteLeaderRequest;
import com.valraren.gmc.net.response.CheckPhoneResponse;
import com.valraren.gmc.net.response.EnterpriseTypeResponse;
import com.valraren.gmc.net.response.InviteLeaderResponse;

import java.util.List;

public interface InviteMemberContract {
    interface View2 extends BaseView {

        /**
         * 显示邀请队长结果
         */
        void showInviteLeaderResult(InviteLeaderResponse response);

        /**
         * 显示邀请成员结果
         */
        void showInviteEnterMemberResult(boolean type);

        /**
         * 显示企业性质
         */
        void showEnterpriseTypes(List<EnterpriseTypeResponse> enterpriseTypeResponses);

        /**
         * 显示手机号检查结果
         */
        void showPhoneCheck(CheckPhoneResponse response);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载企业类型
         */
        public abstract void loadEnterpriseTypes(int eid);

        /**
         * 验证电话号码是否可用
         */
        public abstract void checkPhone(int areaCode, String phone);

        /**
         * 邀请成员加入企业
         */
        public abstract void inviteEnterMember(InviteEnterMemberRequest request);

        /**
         * 邀请队长
         */
        public abstract void inviteLeader(InviteLeaderRequest request);
    }
}
