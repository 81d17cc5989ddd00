/*
 * Carries one page of candidate leaders as a records list with no total, so this object alone
 * cannot tell a caller whether more pages exist. The RecordsBean rows are Serializable but the
 * outer class is not. A single leader can therefore be put into a Bundle or Intent, but the page
 * as a whole cannot.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the leaders a new member can report to.
 */
public class InviteLeaderResponse implements Entity {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A leader.
     */
    public static class RecordsBean implements Serializable {

        private String name;
        /**
         * The number is named mobile here, while the member list names the same kind of field
         * phone.
         */
        private String mobile;
        private String position;
        private String leaderName;
        private String userId;
        private String employeeNo;
        private String provinceName;
        private String cityName;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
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

        public String getEmployeeNo() {
            return employeeNo;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
