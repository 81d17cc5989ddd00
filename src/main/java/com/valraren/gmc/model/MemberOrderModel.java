package com.valraren.gmc.model;

import com.valraren.gmc.net.response.SearchOrderResponse;

/**
 * An order of a team member: the same record as an order in the order search.
 */
public class MemberOrderModel extends SearchOrderResponse.RecordsBean {
}
