/*
 * Holds one enterprise returned by a search: its id, name, contact, region names and address. It
 * also carries two int flags saying whether the enterprise is already the rep's customer or
 * another rep's. It is Serializable, so a result can be passed whole.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;

/**
 * An enterprise found by a search. isMyCustomer and isOtherCustomer are 0 when not.
 */
public class QueryEnterpriseResponse implements Entity, Serializable {

    /**
     * These ints act as flags. Test them with != 0 rather than == 1, because == 1 would treat any
     * other non-zero value as false.
     */
    private int isMyCustomer;
    private int isOtherCustomer;
    private int id;
    private String name;
    private String contactor;
    private String contactorPhone;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;

    public int getIsMyCustomer() {
        return isMyCustomer;
    }

    public int getIsOtherCustomer() {
        return isOtherCustomer;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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
}
