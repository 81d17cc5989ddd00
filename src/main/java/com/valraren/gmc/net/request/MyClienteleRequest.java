/*
 * Carries expEid, a search text and paging for the client list, and each setter stores its value
 * unchanged.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Search and page for the sales rep's clients.
 */
public class MyClienteleRequest implements Entity {

    private int expEid;
    /**
     * pageNo and pageSize stay 0 unless set, and searchContent stays null.
     */
    private int pageNo;
    private int pageSize;
    private String searchContent;

    public void setExpEid(int expEid) {
        this.expEid = expEid;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
