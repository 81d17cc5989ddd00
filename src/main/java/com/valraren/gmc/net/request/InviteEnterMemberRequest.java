/*
 * Carries the details of a person being invited into an enterprise: phone, real name, ID card,
 * province and city, the chosen leader's id and name, and a role id.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Request body for inviting a member into an enterprise.
 */
public class InviteEnterMemberRequest implements Entity {

    private int eid;
    private String phone;
    private String realName;
    private String idCard;
    /**
     * Province and city are plain strings here, unlike the int region ids in the member list
     * filter.
     */
    private String province;
    private String city;
    private String leaderId;
    private String leaderName;
    /**
     * roleId is an int and stays 0 unless set, while leaderId is a String.
     */
    private int roleId;

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
