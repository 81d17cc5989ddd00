/*
 * Holds a client's details as read from a response: name, region names, address, credit number,
 * contact person and phone, and the licences with their images. It has getters only, so no code
 * here sets its fields.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * A client's details with its licences.
 */
public class ClienteleInfoResponse implements Entity {

    private String name;
    /**
     * The region comes only as names here, with no province or city codes.
     */
    private String provinceName;
    private String cityName;
    private String regionName;
    private String address;
    private String creditNo;
    private String contactor;
    private String contactorPhone;
    /**
     * This LicensesBean is its own nested type with just a type name and an image URL. It is not
     * the one in CreateParamResponse, which also has an up flag.
     */
    private List<LicensesBean> licenses;

    public String getName() {
        return name;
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

    public String getCreditNo() {
        return creditNo;
    }

    public String getContactor() {
        return contactor;
    }

    public String getContactorPhone() {
        return contactorPhone;
    }

    public List<LicensesBean> getLicenses() {
        return licenses;
    }

    /**
     * A licence: its type name and image.
     */
    public static class LicensesBean {

        private String licenseTypeName;
        private String imageUrl;

        public String getLicenseTypeName() {
            return licenseTypeName;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
