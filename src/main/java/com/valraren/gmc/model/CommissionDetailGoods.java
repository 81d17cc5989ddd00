package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * One goods line of a commission record.
 */
public class CommissionDetailGoods implements Entity {

    public String name;
    public String manufacturer;
    public String sellSpecifications;
    public int goodsCount;
    public float goodsPrice;
    public float amount;
}
