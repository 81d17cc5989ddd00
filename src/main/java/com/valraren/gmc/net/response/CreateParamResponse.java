package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

/**
 * What creating a client of a type needs: the licences to upload.
 */
public class CreateParamResponse implements Entity {

    private List<LicensesBean> licenses;

    public List<LicensesBean> getLicenses() {
        return licenses;
    }

    /**
     * A licence type; up is true when it must be uploaded.
     */
    public static class LicensesBean {

        private String licenseTypeName;
        private boolean up;

        public String getLicenseTypeName() {
            return licenseTypeName;
        }

        public boolean isUp() {
            return up;
        }
    }
}
