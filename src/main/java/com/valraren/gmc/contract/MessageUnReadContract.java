/*
 * Contract for unread-message state: the presenter fetches the unread count, delivered as a
 * MessageUnReadModel to showUnReadCount. It also marks one message read by its long id and reports
 * the outcome to showReadResult as a boolean.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.model.MessageUnReadModel;

public interface MessageUnReadContract {
    interface View2 extends BaseView {

        /**
         * 显示未读消息
         */
        void showUnReadCount(MessageUnReadModel messageUnReadModel);

        /**
         * 显示标记已读结果
         */
        void showReadResult(boolean type);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 获取未读消息条数
         */
        public abstract void loadUnReadCount();

        /**
         * 标记消息已读
         *
         * @param messageId 消息id
         */
        public abstract void markMessageRead(long messageId);
    }
}
