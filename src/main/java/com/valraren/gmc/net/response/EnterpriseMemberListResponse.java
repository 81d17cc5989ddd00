/*
 * Holds one page of an enterprise's member list: a list of RecordsBean rows and a total count.
 * Nothing in the class assigns its fields, and there are only getters, so every value keeps its
 * Java default (null, 0 or 0.0) unless it is set from outside. Each RecordsBean row carries one
 * member's identity, contact, reporting line, region and sales figures.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of an enterprise's members.
 */
public class EnterpriseMemberListResponse implements Entity {

    /**
     * The rows of this page. This is null if it was never set, so check it before iterating.
     */
    private List<RecordsBean> records;
    /**
     * A separate count from records, so it need not equal records.size().
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A member with its figures. taskFinishRate is a percentage.
     */
    public static class RecordsBean {

        private String name;
        private String phone;
        private String position;
        private String leaderName;
        private String userId;
        /**
         * Because this is an int, the rate is a whole number: 87 means 87 percent, and a
         * fractional rate cannot be stored here.
         */
        private int taskFinishRate;
        private String employeeNo;
        private String provinceName;
        private String cityName;
        /**
         * province and city are separate String fields beside provinceName and cityName, and
         * nothing here keeps the two pairs in step.
         */
        private String province;
        private String city;
        /**
         * Counts default to 0 when unset, so a missing value cannot be told apart from a real
         * zero.
         */
        private int serviceTerminalNumber;
        private int specificationsNumber;
        /**
         * The amounts are doubles, so sums of them can carry binary rounding error and should be
         * formatted before display.
         */
        private double lastMonthSaleAmount;
        private double thisMonthAmount;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition() {
            return position;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getUserId() {
            return userId;
        }

        public int getTaskFinishRate() {
            return taskFinishRate;
        }

        public String getEmployeeNo() {
            return employeeNo;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public int getServiceTerminalNumber() {
            return serviceTerminalNumber;
        }

        public int getSpecificationsNumber() {
            return specificationsNumber;
        }

        public double getLastMonthSaleAmount() {
            return lastMonthSaleAmount;
        }

        public double getThisMonthAmount() {
            return thisMonthAmount;
        }
    }
}
