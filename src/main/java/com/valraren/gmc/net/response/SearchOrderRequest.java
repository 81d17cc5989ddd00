/*
 * Builds an order search body through setters. Apart from tab, which also has a getter, the fields
 * are never read in this class, so they are used only by whatever serialises the request. Unset
 * ints stay 0 and unset Strings stay null.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * Order search: page, order number, phone, buyer, seller and list tab.
 */
public class SearchOrderRequest implements Entity {

    /**
     * current is the page number and size is the number of records per page, as in PageResponse's
     * current.
     */
    private int current;
    private int size;
    private String orderSn;
    private String phone;
    /**
     * An unset buyerEid or sellerEid stays 0, so whoever reads the body must decide what 0 means.
     */
    private int buyerEid;
    private int sellerEid;
    private String tab;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBuyerEid(int buyerEid) {
        this.buyerEid = buyerEid;
    }

    public void setSellerEid(int sellerEid) {
        this.sellerEid = sellerEid;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
