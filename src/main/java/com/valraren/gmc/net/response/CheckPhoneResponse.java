package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * What is known of a phone number: joinEnterprise and registerSaler are 1 when it has joined the enterprise or registered as a sales rep.
 */
public class CheckPhoneResponse implements Entity {

    private int joinEnterprise;
    private int registerSaler;
    private String realName;
    private String idCard;
    private String provinceName;
    private String cityName;

    public int getJoinEnterprise() {
        return joinEnterprise;
    }

    public int getRegisterSaler() {
        return registerSaler;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }
}
