package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A task message. readStatus 1 means read; pageCode and pageParam name the page it opens.
 */
public class TaskMsgModel implements Entity {

    public long id;
    public long taskId;
    public long createTime;
    public long taskStartTime;
    public long taskEndTime;
    public int readStatus;
    public int pageCode;
    public int taskType;
    public String pageParam;
    public String taskName;
    public String ename;
    public boolean neverExpires;
}
