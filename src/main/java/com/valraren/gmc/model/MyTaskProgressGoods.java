package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * Progress of one goods item of a task.
 */
public class MyTaskProgressGoods implements Entity {

    public String goodsName;
    public int finishType;
    public int finishValue;
    public int goalValue;
    public int percent;
}
