package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * A client's details with its licences.
 */
public class ClienteleInfoResponse implements Entity {

    private List<LicensesBean> licenses;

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
