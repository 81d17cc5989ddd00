package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Request body for adding a sale area.
 */
public class AddSaleAreaRequest implements Entity {
}
