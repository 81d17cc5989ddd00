/*
 * Holds the enterprise id, a user id and the area ids for adding a sale area, all filled through
 * setters only.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for adding a sale area.
 */
public class AddSaleAreaRequest implements Entity {

    private int eid;
    private String userId;
    /**
     * Kept by reference, so the caller's list is not copied.
     */
    private List<Integer> areaIds;

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAreaIds(List<Integer> areaIds) {
        this.areaIds = areaIds;
    }
}
