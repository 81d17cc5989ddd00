/*
 * Response for one cash-out record with id, number, int status code, description, a long creation
 * time and three float amounts, plus two text fields that field initializers fill from
 * WithdrawStatus.fromCode(coStatus) when the object is constructed.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.status.WithdrawStatus;

public class CashOutDetailResponse implements Entity {


    public int id;

    public String coNo;

    public int coStatus;

    public String coDesc;

    public long createTime;

    public float amount;

    public float taxAmount;

    public float dueAmount;

    public String coStatusDesc = WithdrawStatus.fromCode(coStatus).getDesc();

    public String coStatusContent = WithdrawStatus.fromCode(coStatus).getContent();

}
