package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A service message. readStatus 1 means read; pageCode and pageParam name the page it opens.
 */
public class ServiceMsgModel implements Entity {

    public long id;
    public long eid;
    public long createTime;
    public int readStatus;
    public int pageCode;
    public String pageParam;
    public String title;
    public String content;
}
