/*
 * Holds one page request for an enterprise's members, narrowed by name, phone, province and city.
 * Each setter stores its value as given.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Filter and page for the member list of an enterprise.
 */
public class EnterpriseMemberListRequest implements Entity {

    private int eid;
    /**
     * current is the page to fetch and size is its length, and both stay 0 unless set.
     */
    private int current;
    private int size;
    private String name;
    private String phone;
    /**
     * The region filters are int ids, so an unset one stays 0.
     */
    private int provinceId;
    private int cityId;

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
