/*
 * Holds an enterprise type as an int id, a separate int code and a name; they stay 0, 0 and null
 * until filled from outside.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

/**
 * An enterprise type.
 */
public class EnterpriseTypeResponse implements Entity {

    private int id;
    private int code;
    private String name;

    public int getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
