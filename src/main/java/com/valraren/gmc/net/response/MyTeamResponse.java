/*
 * Team entry with four public strings and memberNum, an int starting at 0.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

public class MyTeamResponse implements Entity{

    public String userId;
    public String realName;
    public int memberNum = 0;
    public String phone;
    public String headPic;

}
