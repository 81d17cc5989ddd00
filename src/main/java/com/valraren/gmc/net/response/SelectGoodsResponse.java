/*
 * Carries one page of orderable goods as records plus a total. Each RecordsBean row holds a goods
 * id, name, maker, specification and picture. It also holds stock, middlePackage, taskType,
 * canSplit, commission, sale price and the ids of the tasks the goods count for. Values come from
 * outside the class through getters only.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * One page of goods that can be ordered under tasks.
 */
public class SelectGoodsResponse implements Entity {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * A goods item with its price, commission and the tasks it counts for.
     */
    public static class RecordsBean {

        private int goodsId;
        private String goodsName;
        private String manufacturer;
        private String sellSpecifications;
        private String goodsPic;
        private int stock;
        private int middlePackage;
        /**
         * A single int on each goods item, while taskIds can list several tasks.
         * SelfEnterpriseFragment passes 2 for platform tasks, but this class does not tie taskType
         * to that value.
         */
        private int taskType;
        /**
         * canSplit and middlePackage are read separately, and nothing here combines them into a
         * quantity rule.
         */
        private boolean canSplit;
        /**
         * commission and salePrice are doubles kept as given, and nothing here derives one from
         * the other.
         */
        private double commission;
        private double salePrice;
        /**
         * This is null when unset, so check it before testing whether a task id is in the list.
         */
        private List<Integer> taskIds;

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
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

        public int getStock() {
            return stock;
        }

        public int getMiddlePackage() {
            return middlePackage;
        }

        public int getTaskType() {
            return taskType;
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

        public List<Integer> getTaskIds() {
            return taskIds;
        }
    }
}
