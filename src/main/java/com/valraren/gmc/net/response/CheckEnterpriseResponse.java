/*
 * Response with one int field, hasExsts, reached through a getter and setter; it holds 0 until
 * set.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

public class CheckEnterpriseResponse implements Entity{
    private int hasExsts;

    public int getHasExsts() {
        return hasExsts;
    }

    public void setHasExsts(int hasExsts) {
        this.hasExsts = hasExsts;
    }
}
