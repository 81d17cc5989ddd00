/*
 * Holds one client's detail through getters only. It covers the enterprise and its contact, an
 * address split into province, city and region names plus a street address, the last order time as
 * text, and a list of LicensesBean entries. Each entry pairs a licence type name with an image
 * URL.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * A client's details, last order time and licences.
 */
public class MyClienteleDetailResponse implements Entity {

    private String enterpriseName;
    private String contactor;
    private String contactorPhone;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    /**
     * Kept as a String rather than a number, so any formatting happens before it arrives or in the
     * caller.
     */
    private String lastOrderTime;
    /**
     * This is null when never set and may be empty, so handle both cases before binding licences.
     */
    private List<LicensesBean> licenses;

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getContactor() {
        return contactor;
    }

    public String getContactorPhone() {
        return contactorPhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddress() {
        return address;
    }

    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public List<LicensesBean> getLicenses() {
        return licenses;
    }

    /**
     * A licence: its type name and image.
     */
    public static class LicensesBean {

        /**
         * A URL string to load the image from, not image data.
         */
        private String imageUrl;
        private String licenseTypeName;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLicenseTypeName() {
            return licenseTypeName;
        }
    }
}
