package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.io.Serializable;

/**
 * A sale area of a member: a city and its province.
 */
public class MemberSaleAreaResponse implements Entity, Serializable {

    private String name;
    private int provinceId;
    private int cityId;

    public String getName() {
        return name;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }
}
