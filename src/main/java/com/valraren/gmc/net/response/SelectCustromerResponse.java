/*
 * Carries one page of terminals to choose a buyer from, as records plus a total. Each RecordsBean
 * row holds the terminal's name, contact, mobile, address, audit status, id and the lists of task
 * ids it belongs to. Values come from outside the class through getters only.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of terminals to choose a buyer from.
 */
public class SelectCustromerResponse implements Entity {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A terminal. auditStatus 1 means approved; taskIds and etaskIds are the tasks it takes part in.
     */
    public static class RecordsBean {

        private String terminalName;
        private String contact;
        private String mobile;
        private String terminalAddress;
        /**
         * Compare this with 1 to test for approval. Any other value, including the default 0 when
         * unset, counts as not approved.
         */
        private int auditStatus;
        private int terminalId;
        /**
         * These are lists because one terminal can belong to several tasks. Each is null when
         * unset, so guard before calling contains. The two lists are kept apart, and nothing here
         * merges them.
         */
        private List<Integer> taskIds;
        private List<Integer> etaskIds;

        public String getTerminalName() {
            return terminalName;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTerminalAddress() {
            return terminalAddress;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getTerminalId() {
            return terminalId;
        }

        public List<Integer> getTaskIds() {
            return taskIds;
        }

        public List<Integer> getEtaskIds() {
            return etaskIds;
        }
    }
}
