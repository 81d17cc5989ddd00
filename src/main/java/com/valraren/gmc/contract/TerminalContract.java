/*
 * Contract for choosing terminals for a task: the presenter loads the terminal list, pages through
 * selectable terminals with a search name and filter flag, and submits the chosen ones; the view
 * shows the list, the selected terminals and loading state.
 */
package com.valraren.gmc.contract;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.response.SelectTerminalRequest;
import com.valraren.gmc.net.response.SelectedTerListResponse;
import com.valraren.gmc.net.response.TerminalListResponse;

import java.util.List;

public interface TerminalContract {

    interface View2 extends BaseView {

        void showTerminalList(TerminalListResponse response);

        /**
         * Of the view methods, only this one takes a list, of SelectedTerListResponse items.
         */
        void showSelectedTerminals(List<SelectedTerListResponse> list);

        void showLoading(boolean show);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter(View2 view) {
            super(view);
        }

        /**
         * 加载终端列表
         */
        public abstract void loadTerminalList(int taskId);

        /**
         * 选择终端
         */
        public abstract void selectTerminals(int taskId, int page, int pageSize, String searchName, boolean is_filter);

        /**
         * 提交已选终端
         */
        public abstract void submitTerminals(SelectTerminalRequest request);
    }
}
