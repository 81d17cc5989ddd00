/*
 * Plain holder with public mutable fields and no methods: nine String fields, plus createTime as a
 * long.
 */
package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * The order a commission record comes from.
 */
public class Order implements Entity {

    public String address;
    public String area;
    public String buyerEname;
    public String city;
    public String orderSn;
    public String payPlatformDescription;
    public String person;
    public String phone;
    public String province;
    public long createTime;
}
