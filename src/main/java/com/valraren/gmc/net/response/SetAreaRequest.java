/*
 * Builds the body for setting sale regions: a list of SaleRegionListBean entries, each filled
 * through setters with province, city and area ids and names. The class has no getters, so the
 * values are read only when the body is serialised.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * Request body for setting the sale regions.
 */
public class SetAreaRequest implements Entity {

    private List<SaleRegionListBean> saleRegionList;

    /**
     * Keeps the caller's list reference without copying it, so edits made to that list afterwards
     * also change this request.
     */
    public void setSaleRegionList(List<SaleRegionListBean> saleRegionList) {
        this.saleRegionList = saleRegionList;
    }

    /**
     * A sale region.
     */
    public static class SaleRegionListBean {

        /**
         * Each region carries both ids and names for province, city and area. Nothing here checks
         * that they match, so set each id and name from the same source; an unset id stays 0.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private String areaName;
        private String provinceName;
        private String cityName;

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
