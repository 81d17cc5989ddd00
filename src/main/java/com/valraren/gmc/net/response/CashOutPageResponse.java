/*
 * One page of CommissionCashOut records with int size, current and total, all read as public
 * fields.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.model.CommissionCashOut;

import java.util.List;

public class CashOutPageResponse implements Entity {

    public List<CommissionCashOut> records;

    public int size;

    public int current;

    public int total;

}
