package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * Progress of a taken task as a whole.
 */
public class MyTaskProgressModel implements Entity {

    public boolean eachCompute;
    public int finishGoods;
    public int finishType;
    public int finishValue;
    public int goal;
    public int remainPercent;
    public int taskGoodsTotal;
    public float percent;
}
