package com.valraren.gmc.net.response;

import com.valraren.gmc.model.MemberOrderModel;

import java.io.Serializable;
import java.util.List;

/**
 * One page of orders. It is also the page of a team member's orders: its records are
 * MemberOrderModel, which is a RecordsBean, so the same answer serves both screens.
 */
public class SearchOrderResponse extends PageResponse<MemberOrderModel> {

    @SuppressWarnings("unchecked")
    public List<RecordsBean> getRecords() {
        return (List<RecordsBean>) (List<?>) records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * An order in the list. orderStatus and payStatus are codes; the descriptions are their texts.
     */
    public static class RecordsBean implements Serializable {

        private int orderId;
        private String orderSn;
        private String sellerEname;
        private String orderStatusDescription;
        private String payStatusDescription;
        private int orderStatus;
        private int payStatus;
        private long createTime;
        private VarietyAndQuantityBean varietyAndQuantity;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getSellerEname() {
            return sellerEname;
        }

        public String getOrderStatusDescription() {
            return orderStatusDescription;
        }

        public String getPayStatusDescription() {
            return payStatusDescription;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public VarietyAndQuantityBean getVarietyAndQuantity() {
            return varietyAndQuantity;
        }

        /**
         * How many varieties and how many pieces the order holds.
         */
        public static class VarietyAndQuantityBean implements Serializable {

            private int buyVariety;
            private int buyQuantity;

            public int getBuyVariety() {
                return buyVariety;
            }

            public int getBuyQuantity() {
                return buyQuantity;
            }
        }
    }
}
