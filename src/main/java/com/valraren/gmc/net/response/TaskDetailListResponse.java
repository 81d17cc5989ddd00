/*
 * Carries one page of a task's goods as a records list with no total. From this object alone a
 * caller cannot decide whether more pages remain. Each RecordsBean row holds the goods' name,
 * maker, specification, picture, split flag, commission, sale price and middlePackage.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of a task's goods.
 */
public class TaskDetailListResponse implements Entity {

    /**
     * This is null when never set, so check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A goods item of the task.
     */
    public static class RecordsBean {

        private String name;
        private String manufacturer;
        private String sellSpecifications;
        private String goodsPic;
        /**
         * canSplit and middlePackage are separate fields, and this class does not combine them.
         */
        private boolean canSplit;
        /**
         * Both amounts are doubles, so they can carry binary rounding error when added up.
         */
        private double commission;
        private double salePrice;
        private int middlePackage;

        public String getName() {
            return name;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getSellSpecifications() {
            return sellSpecifications;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public boolean isCanSplit() {
            return canSplit;
        }

        public double getCommission() {
            return commission;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public int getMiddlePackage() {
            return middlePackage;
        }
    }
}
