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
     * A licence type; up is true once its photo is uploaded to imageUrl.
     */
    public static class LicensesBean {

        private String licenseTypeName;
        private String imageUrl;
        private boolean up;

        public String getLicenseTypeName() {
            return licenseTypeName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public boolean isUp() {
            return up;
        }

        public void setUp(boolean up) {
            this.up = up;
        }
    }
}
