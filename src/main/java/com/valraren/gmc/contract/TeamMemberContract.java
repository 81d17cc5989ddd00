/*
 * Contract for the team member list: the presenter loads a page filtered by keyword, and the view
 * receives a generic page of member models with a first-page flag.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.TeamMemberModel;
import com.valraren.gmc.net.response.PageResponse;

public interface TeamMemberContract {
    interface View2 extends BaseView {

        /**
         * isFirst lets the view tell the first page from later ones.
         */
        void showTeamMembers(boolean isFirst, PageResponse<TeamMemberModel> members);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载团队成员列表
         * @param keyword 搜索关键词
         * @param pageIndex 页索引
         * @param pageSize 每页大小
         */
        public abstract void loadTeamMembers(String keyword, int pageIndex, int pageSize);
    }
}
