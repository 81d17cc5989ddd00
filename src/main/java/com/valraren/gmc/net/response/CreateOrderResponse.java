/*
 * Describes the orders that one creation produced: a list of orders, each with its id, number,
 * seller name, creation time, amounts and a count of varieties and pieces, plus top-level
 * commission and payable amounts. Every level implements Serializable, so the whole tree can go
 * through Java serialization, which needs each nested class to be Serializable as well.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * The orders created from the cart, one per seller, with their totals.
 */
public class CreateOrderResponse implements Entity, Serializable {

    private List<OrderListBean> orderList;
    private double commissionSubtotal;
    private double orderPayableAmount;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public double getCommissionSubtotal() {
        return commissionSubtotal;
    }

    public double getOrderPayableAmount() {
        return orderPayableAmount;
    }

    /**
     * One created order.
     */
    public static class OrderListBean implements Serializable {

        private int orderId;
        private String orderSn;
        private String sellerEname;
        /**
         * createTime is held as a long, and nothing here formats or converts it.
         */
        private long createTime;
        /**
         * Each order carries its own commission subtotal, payable amount and total price, beside
         * the top-level amounts.
         */
        private double commissionSubtotal;
        private double orderPayableAmount;
        private double totalPrice;
        /**
         * VarietyAndQuantityBean must stay Serializable. Otherwise, serializing an order fails
         * with NotSerializableException.
         */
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

        public long getCreateTime() {
            return createTime;
        }

        public double getCommissionSubtotal() {
            return commissionSubtotal;
        }

        public double getOrderPayableAmount() {
            return orderPayableAmount;
        }

        public double getTotalPrice() {
            return totalPrice;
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
