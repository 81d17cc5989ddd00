/*
 * Contract for the team screen: the presenter loads the whole team or searches it by keyword, and
 * the view shows a team response and toggles loading.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.MyTeamResponse;

public interface MyTeamContract {

    interface View2 extends BaseView {

        void showTeam(MyTeamResponse team);

        void showLoading(boolean show);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        public abstract void loadTeam();

        /**
         * The view has only showTeam for team data, so search and full load share it.
         */
        public abstract void searchTeam(String keyword);
    }
}
