/*
 * Holds one task's name, rule, description, take limits, period and profit text. It is
 * Serializable, so a whole detail can be put into a Bundle or Intent.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;

/**
 * A task's rules and period; neverExpires tasks have no end.
 */
public class TaskDetailResponse implements Entity, Serializable {

    private String taskName;
    private String taskRule;
    private String taskDesc;
    /**
     * takeCount and takeTimes are Strings, not numbers, so they must be parsed before they can be
     * compared or summed.
     */
    private String takeCount;
    private String takeTimes;
    private long startTime;
    /**
     * endTime always holds some long, even when neverExpires is true. Check the flag first, or a
     * zero endTime would read as long past.
     */
    private long endTime;
    private boolean neverExpires;
    /**
     * Profit is kept as text, not as a number.
     */
    private String profit;

    public String getTaskName() {
        return taskName;
    }

    public String getTaskRule() {
        return taskRule;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTakeCount() {
        return takeCount;
    }

    public String getTakeTimes() {
        return takeTimes;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isNeverExpires() {
        return neverExpires;
    }

    public String getProfit() {
        return profit;
    }
}
