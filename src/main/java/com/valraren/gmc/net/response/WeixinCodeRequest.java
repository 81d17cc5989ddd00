package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for paying, confirming, checking or cancelling the orders of a buyer.
 */
public class WeixinCodeRequest implements Entity {

    private int eid;
    private List<Integer> orderIdList;

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setOrderIdList(List<Integer> orderIdList) {
        this.orderIdList = orderIdList;
    }
}
