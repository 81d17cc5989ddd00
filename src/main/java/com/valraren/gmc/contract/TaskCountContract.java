/*
 * Contract for task counts: a parameterless load whose response goes to showTaskCount.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.TaskCountResponse;

public interface TaskCountContract {

    interface View2 extends BaseView {

        void showTaskCount(TaskCountResponse taskCountResponse);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        public abstract void loadTaskCount();
    }
}
