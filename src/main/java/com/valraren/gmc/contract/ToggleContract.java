/*
 * Contract for a switch: the presenter sets a toggle of a given int type, and the view shows its
 * boolean state.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;

public interface ToggleContract {

    interface View2 extends BaseView {

        /**
         * 展示开关状态
         *
         * @param status 状态
         */
        void showToggle(boolean status);
    }

    abstract class Presenter extends BasePresenter<View2> {

        /**
         * Sole constructor; concrete presenters must pass their view here.
         */
        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 设置开关状态
         *
         * @param type 类型
         */
        public abstract void setToggle(int type);
    }
}
