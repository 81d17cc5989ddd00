/*
 * Carries an enterprise id, a search text and paging for the leader list. Each setter stores its
 * value as given, and nothing here reads the values back.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;

/**
 * Search and page for the leaders a new member can report to.
 */
public class InviteLeaderRequest implements Entity {

    private int enterpriseId;
    /**
     * Paging uses pageNo and pageSize here, where the member list request uses current and size.
     */
    private int pageNo;
    private int pageSize;
    private String searchContent;

    public void setEnterpriseId(int enterpriseId) {
        this.enterpriseId = enterpriseId;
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
