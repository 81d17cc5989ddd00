package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.model.MyEnterprise;

import java.util.List;

/**
 * The sales rep's profile; also sent back when the profile is saved.
 */
public class SalerInfoResponse implements Entity {

    public String realName;
    public String idCard;
    public String password;
    public String province;
    public String provinceName;
    public String city;
    public String cityName;
    public String headPic;
    public String pcName;
    public String teamLeadName;
    public String userId;
    public List<MyEnterprise> joinEnterprise;
}
