package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Request body for saving a variety.
 */
public class VerietyRequest implements Entity {
}
