/*
 * Carries one page of a sales rep's clients as records plus a total. Each RecordsBean row holds
 * the client's id, enterprise name, contact, region names, address and last order time as text.
 * Every field is read through getters only, so the values come from outside the class.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of the sales rep's clients.
 */
public class MyClienteleListResponse implements Entity {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A client.
     */
    public static class RecordsBean {

        /**
         * The only identifier on a row. MyClienteleDetailResponse has no id field, so this value
         * is what ties a row to its detail.
         */
        private int eid;
        private String enterpriseName;
        private String contactor;
        private String contactorPhone;
        private String provinceName;
        private String cityName;
        private String regionName;
        private String address;
        /**
         * Holds text rather than a number, so it is read as a String, not as a time value.
         */
        private String lastOrderTimeStr;

        public int getEid() {
            return eid;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getContactor() {
            return contactor;
        }

        public String getContactorPhone() {
            return contactorPhone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }

        public String getLastOrderTimeStr() {
            return lastOrderTimeStr;
        }
    }
}
