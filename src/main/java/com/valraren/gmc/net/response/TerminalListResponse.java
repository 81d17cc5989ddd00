/*
 * Carries one page of terminals as records, a total and a limit on how many may be chosen. Each
 * RecordsBean row is Serializable and has a setter for status and remove, so a screen can change a
 * row in place without a new response.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of terminals; limit is how many may be chosen.
 */
public class TerminalListResponse implements Entity {

    private List<RecordsBean> records;
    private int total;
    /**
     * This limit is separate from total and from records.size(), and nothing here enforces it.
     */
    private int limit;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * A terminal; remove is the list's own flag.
     */
    public static class RecordsBean implements Serializable {

        private int id;
        private String name;
        private String address;
        /**
         * status and remove are the only fields with setters, so they are the only parts of a row
         * that can change after it is received.
         */
        private int status;
        private boolean remove;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isRemove() {
            return remove;
        }

        public void setRemove(boolean remove) {
            this.remove = remove;
        }
    }
}
