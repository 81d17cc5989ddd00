/*
 * Holds an enterprise's name, contact person and phone, region names and street address, all
 * through getters only. It implements Serializable, so an instance can go through Java
 * serialization.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;

/**
 * An enterprise's name, contact and address.
 */
public class EnterpriseInfoResponse implements Entity, Serializable {

    private String name;
    private String contactor;
    private String contactorPhone;
    /**
     * The region is given by names only, with no codes.
     */
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;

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
