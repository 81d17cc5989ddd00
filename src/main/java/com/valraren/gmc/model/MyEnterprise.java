package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * An enterprise the sales rep has joined.
 */
public class MyEnterprise implements Entity {

    public int eid;
    public String enterpriseName;
}
