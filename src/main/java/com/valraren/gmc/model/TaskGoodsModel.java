/*
 * Public mutable fields only, with no methods: prices are floats, middlePackage and taskType are
 * ints, and canSplit is a boolean flag.
 */
package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A goods item of a task.
 */
public class TaskGoodsModel implements Entity {

    public String name;
    public String manufacturer;
    public String sellSpecifications;
    public String goodsPic;
    public float salePrice;
    public float commission;
    public int middlePackage;
    public int taskType;
    public boolean canSplit;
}
