/*
 * One page of CommissionDetail records plus a float totalAmount starting at 0 and int size,
 * current and total.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.model.CommissionDetail;

import java.util.List;

public class CommissionPageResponse implements Entity {

    public List<CommissionDetail> records;

    public float totalAmount = 0;

    public int size;

    public int current;

    public int total;

}
