package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * One withdrawal record in the withdrawal list.
 */
public class CommissionCashOut implements Entity {

    public float amount;
    public String coDesc;
    public int coId;
    public int coStatus;
    public long createTime;
    public int detailCount;
}
