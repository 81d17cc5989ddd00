package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * A member of the sales rep's team. amount is the member's sales amount.
 */
public class TeamMemberModel implements Entity {

    public String userId;
    public String realName;
    public String phone;
    public String avatarUrl;
    public String provinceName;
    public String cityName;
    public String empty;
    public float amount;
    public long createTime;
}
