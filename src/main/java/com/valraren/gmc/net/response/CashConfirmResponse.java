/*
 * Response for a cash-out confirmation: four float amounts that start at 0, a bank account id and
 * card details, and a list of integer cdIds that stays null unless filled.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

public class CashConfirmResponse implements Entity {

    public float amount = 0;

    public float taxAmount = 0;

    public float dueAmount = 0;

    public float totalAmount = 0;

    public int bankAccountId;

    public String bankCardNo;

    public String bankAccountName;

    public List<Integer> cdIds;


}
