package com.calvemex.common.base.entity;

import java.io.Serializable;

/**
 * Marker for the data classes that the server sends and the screens pass on in intents.
 */
public interface Entity extends Serializable {
}
