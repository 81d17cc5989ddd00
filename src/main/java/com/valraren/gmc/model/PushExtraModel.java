package com.valraren.gmc.model;

import com.calvemex.common.base.entity.Entity;

/**
 * The extra data of a push message.
 */
public class PushExtraModel implements Entity {

    private String businessCode;

    /**
     * The page to open and its parameter, as ActivityNavigator.navigateByType reads them.
     */
    private int pageCode;
    private String pageParam;

    public String getBusinessCode() {
        return businessCode;
    }

    public int getPageCode() {
        return pageCode;
    }

    public String getPageParam() {
        return pageParam;
    }
}
