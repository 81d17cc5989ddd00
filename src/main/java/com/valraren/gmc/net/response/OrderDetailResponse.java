package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * An order with its lines. orderStatus and payStatus use 10 and -10 among their codes.
 */
public class OrderDetailResponse implements Entity {

    /**
     * Carries one order's detail: order number, buyer and delivery contact, and a province, city,
     * area and street address. It also holds an order status and a pay status, each as an int code
     * beside a description string, the creation time as a long and the total price as a double.
     * The order's lines are a list of OrderDetailListBean entries with goods, quantity and price.
     * Only getters exist, so every value comes from outside the class.
     */
    private String orderSn;
    private String buyerEname;
    private String person;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String orderStatusDescription;
    private String payStatusDescription;
    /**
     * The buyer's numeric id; buyerEname holds the buyer's name as text.
     */
    private int buyerEid;
    /**
     * The int codes are what can be compared in logic; the description strings beside them are
     * only text.
     */
    private int orderStatus;
    private int payStatus;
    /**
     * A long, so it can hold epoch values beyond the int range; the unit is not fixed by this
     * class.
     */
    private long createTime;
    /**
     * Stored as given, not computed from the lines, so it need not equal the sum of buyNumber
     * times buyPrice; for example, 2 × 3.5 + 1 × 4.0 = 11.0 only if the sender made it so.
     */
    private double totalPrice;
    private List<OrderDetailListBean> orderDetailList;

    public String getOrderSn() {
        return orderSn;
    }

    public String getBuyerEname() {
        return buyerEname;
    }

    public String getPerson() {
        return person;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderStatusDescription() {
        return orderStatusDescription;
    }

    public String getPayStatusDescription() {
        return payStatusDescription;
    }

    public int getBuyerEid() {
        return buyerEid;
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public List<OrderDetailListBean> getOrderDetailList() {
        return orderDetailList;
    }

    /**
     * One order line.
     */
    public static class OrderDetailListBean {

        /**
         * Each line carries an int orderId, while the outer type identifies the order only by
         * orderSn.
         */
        private int orderId;
        private String goodsName;
        private String manufacture;
        private String sellSpecifications;
        private String goodsPic;
        private int buyNumber;
        private double buyPrice;

        public int getOrderId() {
            return orderId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getManufacture() {
            return manufacture;
        }

        public String getSellSpecifications() {
            return sellSpecifications;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public int getBuyNumber() {
            return buyNumber;
        }

        public double getBuyPrice() {
            return buyPrice;
        }
    }
}
