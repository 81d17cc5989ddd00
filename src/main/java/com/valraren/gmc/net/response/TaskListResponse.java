/*
 * Carries one page of tasks as records plus a total. SelfEnterpriseFragment adds the records to
 * its list and compares the total with the number of rows it holds to decide whether to load more.
 * Each RecordsBean row describes one task and whether the sales rep has taken it.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of tasks.
 */
public class TaskListResponse implements Entity {

    /**
     * This is null when never set. SelfEnterpriseFragment checks for both null and empty before
     * adding the records.
     */
    private List<RecordsBean> records;
    /**
     * A separate count from records. SelfEnterpriseFragment shows it in its title and turns
     * load-more on while it exceeds the number of rows held.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A task. taked is true when the sales rep has taken it.
     */
    public static class RecordsBean {

        /**
         * id and taskId are two distinct ints on each row, and this class does not say which one a
         * later call needs.
         */
        private int id;
        private int taskId;
        private String taskName;
        private String taskRule;
        private String takeCount;
        private String takeTimes;
        /**
         * An int code; this class gives no meaning to its values.
         */
        private int saleType;
        private String profit;
        private long startTime;
        private long endTime;
        /**
         * When neverExpires is true, ignore endTime, which still holds some long.
         */
        private boolean neverExpires;
        private boolean fullCover;
        /**
         * Defaults to false when unset, so a missing value reads as not taken.
         */
        private boolean taked;

        public int getId() {
            return id;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getTaskRule() {
            return taskRule;
        }

        public String getTakeCount() {
            return takeCount;
        }

        public String getTakeTimes() {
            return takeTimes;
        }

        public int getSaleType() {
            return saleType;
        }

        public String getProfit() {
            return profit;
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

        public boolean isFullCover() {
            return fullCover;
        }

        public boolean isTaked() {
            return taked;
        }
    }
}
