package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for deleting cart lines of a buyer.
 */
public class DeleteGoodRequest implements Entity {

    private int buyerEid;
    private List<Integer> idList;

    public void setBuyerEid(int buyerEid) {
        this.buyerEid = buyerEid;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }
}
