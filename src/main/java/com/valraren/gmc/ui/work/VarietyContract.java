/*
 * Pairs the view callbacks for the variety-control screen with the abstract presenter that serves
 * them. Each presenter request ends in its own view call: a save in onSaveResult, a delete in
 * onDeleteResult, the controlled list in onControl and the search in onVarieties.
 */
package com.valraren.gmc.ui.work;

import com.calvemex.common.base.mvp.BasePresenter;
import com.calvemex.common.base.mvp.BaseView;
import com.valraren.gmc.net.request.DelVerietyRequest;
import com.valraren.gmc.net.request.VerietyRequest;
import com.valraren.gmc.net.response.AddVarietyResponse;
import com.valraren.gmc.net.response.VarietyControlResponse;

/**
 * A member's goods varieties: the varieties under control, a paged search for more, and saving
 * or deleting one.
 */
public interface VarietyContract {

    interface VarietyView extends BaseView {

        void onSaveResult(boolean isSuccess);

        /**
         * Boxed, unlike onSaveResult; VarietyControlActivity treats null the same as false.
         */
        void onDeleteResult(Boolean isSuccess);

        void onControl(VarietyControlResponse response);

        void onVarieties(AddVarietyResponse response);
    }

    /**
     * VarietyControlActivity passes its eid extra as verietyManager in both queries, and its
     * search text or keyword as cid or varietyName.
     */
    abstract class VarietyBasePresenter extends BasePresenter<VarietyView> {

        public VarietyBasePresenter(VarietyView view) {
            super(view);
        }

        /**
         * 保存品种
         */
        public abstract void saveVariety(VerietyRequest varietyRequest);

        /**
         * 删除品种
         */
        public abstract void deleteVariety(DelVerietyRequest delVerietyRequest);

        /**
         * 品种管控信息
         */
        public abstract void loadVarietyControl(int verietyManager, String userId, String cid);

        /**
         * 查询品种
         */
        public abstract void queryVarieties(int verietyManager, String varietyName, int pageIndex, int pageSize,
                                            String userId);
    }
}
