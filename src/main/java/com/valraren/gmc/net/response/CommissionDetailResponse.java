/*
 * Groups three parts of one response, a CommissionDetail, an Order and a list of
 * CommissionDetailGoods, each a public field left null until filled.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.model.CommissionDetail;
import com.valraren.gmc.model.CommissionDetailGoods;
import com.valraren.gmc.model.Order;

import java.util.List;

public class CommissionDetailResponse implements Entity {

    public CommissionDetail commissionDetail;

    public Order order;

    public List<CommissionDetailGoods> goodsList;

}
