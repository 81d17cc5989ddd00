/*
 * Commission summary response whose float amounts and two int fields all start at 0 and whose
 * showTip starts false, so a new instance holds zeros until its fields are set.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

public class CommissionFindResponse implements Entity {

    public float totalAmount = 0;//累计佣金

    public float remianAmount = 0;

    public float extractingAmount = 0;//提现中

    public float unExtractAmount = 0;

    public float unSettleAmount = 0;

    public float unRecordAmount = 0;//未入账佣金
    /**
     * minCashAmount is an int while the amounts are floats, so comparing them promotes the int to
     * float.
     */
    public int minCashAmount = 0;

    public int bankAccountId = 0;

    public boolean showTip = false;

}
