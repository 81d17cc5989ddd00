/*
 * Carries an enterprise id, a user id and the goods ids picked for a variety, all set through
 * setters only.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for saving a variety.
 */
public class VerietyRequest implements Entity {

    private int eid;
    private String userId;
    /**
     * Kept by reference, so the caller's list is not copied.
     */
    private List<Integer> goodsIds;

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
