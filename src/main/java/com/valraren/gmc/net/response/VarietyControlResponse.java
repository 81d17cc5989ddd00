/*
 * Response model for a specification query: a count plus a list of specification items, each with
 * a sell-specification id, goods id and name, specification text, manufacturer and selection flag.
 * It implements Entity and holds only plain fields with getters and setters; no method checks or
 * derives a value.
 */
package com.valraren.gmc.net.response;

import com.calvemex.common.base.entity.Entity;

import java.util.List;

public class VarietyControlResponse implements Entity {

    /**
     * Stored as given; no code here keeps it equal to the size of specificationsVos.
     */
    private int specificationNumber;
    /**
     * Stays null until setSpecificationsVos is called, so callers should check it before
     * iterating.
     */
    private List<SpecificationsVosBean> specificationsVos;

    public int getSpecificationNumber() {
        return specificationNumber;
    }

    public void setSpecificationNumber(int specificationNumber) {
        this.specificationNumber = specificationNumber;
    }

    public List<SpecificationsVosBean> getSpecificationsVos() {
        return specificationsVos;
    }

    public void setSpecificationsVos(List<SpecificationsVosBean> specificationsVos) {
        this.specificationsVos = specificationsVos;
    }

    /**
     * Static nested, so its instances need no enclosing VarietyControlResponse.
     */
    public static class SpecificationsVosBean {

        private int sellSpecificationsId;
        private int goodsId;
        private String goodsName;
        private String sellSpecifications;
        private String manufacturer;
        /**
         * Exposed through isCheck and setCheck, which by JavaBeans naming form a property called
         * check.
         */
        private boolean isCheck;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getSellSpecificationsId() {
            return sellSpecificationsId;
        }

        public void setSellSpecificationsId(int sellSpecificationsId) {
            this.sellSpecificationsId = sellSpecificationsId;
        }

        public String getSellSpecifications() {
            return sellSpecifications;
        }

        public void setSellSpecifications(String sellSpecifications) {
            this.sellSpecifications = sellSpecifications;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }
    }
}
