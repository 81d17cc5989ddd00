package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * Request body for adding goods to the cart. commissionTaskIds is a comma-separated id list.
 */
public class AddCartRequest implements Entity {

    private int buyerEid;
    private int goodsId;
    private int buyNumber;
    private String commissionTaskIds;

    public void setBuyerEid(int buyerEid) {
        this.buyerEid = buyerEid;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setCommissionTaskIds(String commissionTaskIds) {
        this.commissionTaskIds = commissionTaskIds;
    }
}
