/*
 * Request body holding a contact name and phone plus three int fields, eid, expEid and source,
 * each with a getter and setter. An unset int field holds 0 rather than null, while the two
 * strings stay null until set.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

public class AddClienteleResquest implements Entity{
    private String contactor;
    private String contactorPhone;
    private int eid;
    private int expEid;
    private int source;

    public String getContactor() {
        return contactor;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public String getContactorPhone() {
        return contactorPhone;
    }

    public void setContactorPhone(String contactorPhone) {
        this.contactorPhone = contactorPhone;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public int getExpEid() {
        return expEid;
    }

    public void setExpEid(int expEid) {
        this.expEid = expEid;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
