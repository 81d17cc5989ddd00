/*
 * Builds the body for checking or unchecking a buyer's cart lines: a buyer id, the cart ids and
 * one checked value applied to all of them.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for checking (1) or unchecking (0) cart lines.
 */
public class SetCartCheckRequest implements Entity {

    private int buyerEid;
    private List<Integer> cartIdList;
    /**
     * An int rather than a boolean. Its default is 0, so a body built without calling setChecked
     * asks to uncheck the lines.
     */
    private int checked;

    public void setBuyerEid(int buyerEid) {
        this.buyerEid = buyerEid;
    }

    public void setCartIdList(List<Integer> cartIdList) {
        this.cartIdList = cartIdList;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
