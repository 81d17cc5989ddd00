package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Request body for creating a client.
 */
public class CreateClienteleRequest implements Entity {
}
