/*
 * Response with an int id and five public string fields that callers read directly, with no
 * accessors.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

public class BankCardResponse implements Entity{

    public int id;
    public String bankCardNo;
    public String oldBankCardNo;
    public String bankAccountName;
    public String idCard;
    public String telphone;

}
