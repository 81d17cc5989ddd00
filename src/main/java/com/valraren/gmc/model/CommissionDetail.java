package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * One commission record. cdStatusDesc and cdStatusContent are filled in by the screens from cdStatus.
 */
public class CommissionDetail implements Entity {

    public float amount;
    public float goodsTotalAmount;
    public String buyerEname;
    public String cdName;
    public String cdStatusDesc;
    public String cdStatusContent;
    public String goodsCountDesc;
    public String orderSn;
    public int cdId;
    public int cdStatus;
    public int cdType;
    public long createTime;
}
