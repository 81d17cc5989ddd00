package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A task the sales rep has taken, with its progress. taskStatus: 0, 1 or 2.
 */
public class MyTaskModel implements Entity {

    public int id;
    public int taskId;
    public int eid;
    public int taskStatus;
    public int finishType;
    public String taskName;
    public String taskRule;
    public String taskDesc;
    public String profit;
    public String takeCount;
    public String takeTimes;
    public int percent;
    public int taskType;
    public long startTime;
    public long endTime;
    public boolean neverExpires;
}
