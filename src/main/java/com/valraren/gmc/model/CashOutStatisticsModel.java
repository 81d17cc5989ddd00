package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * How many withdrawals finished and how many failed.
 */
public class CashOutStatisticsModel implements Entity {

    public int finishNum;
    public int failureNum;
}
