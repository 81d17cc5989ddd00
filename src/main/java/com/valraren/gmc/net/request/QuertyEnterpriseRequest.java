/*
 * Carries eid, a name to match, a list of enterprise type codes, and a page given as current and
 * size. Each setter stores its value unchanged.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Search for enterprises by name and type, one page at a time.
 */
public class QuertyEnterpriseRequest implements Entity {

    private int eid;
    private String name;
    /**
     * The types list is kept by reference, not copied, and stays null unless set.
     */
    private List<Integer> types;
    private int current;
    private int size;

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
