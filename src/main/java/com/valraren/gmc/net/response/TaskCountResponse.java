/*
 * Holds task counters as public ints with no getters. Nothing here makes finish, unFinish and
 * inProgress add up to total.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * The sales rep's task counts.
 */
public class TaskCountResponse implements Entity {

    public int total;
    public int finish;
    public int unFinish;
    public int inProgress;
}
