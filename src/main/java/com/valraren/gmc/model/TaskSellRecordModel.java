package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * One sale made under a task.
 */
public class TaskSellRecordModel implements Entity {

    public String orderNo;
    public String terminalName;
    public long updateTime;
}
