/*
 * Plain data holder with the same item fields as VarietyControlResponse.SpecificationsVosBean plus
 * specificationId; unlike that class it does not implement Entity. Every member is a field getter
 * or setter with no checks.
 */
package com.valraren.gmc.net.response;

public class VarietyListResponse {

    /**
     * The one field the nested bean in VarietyControlResponse lacks; as an int it reads 0 when
     * never set.
     */
    private int specificationId;
    private int sellSpecificationsId;
    private int goodsId;
    private String goodsName;
    private String sellSpecifications;
    private String manufacturer;
    /**
     * Defaults to false; the accessors isCheck and setCheck give a JavaBeans property named check.
     */
    private boolean isCheck;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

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

    public String getSellSpecifications() {
        return sellSpecifications;
    }

    public void setSellSpecifications(String sellSpecifications) {
        this.sellSpecifications = sellSpecifications;
    }

    public int getSellSpecificationsId() {
        return sellSpecificationsId;
    }

    public void setSellSpecificationsId(int sellSpecificationsId) {
        this.sellSpecificationsId = sellSpecificationsId;
    }

    public int getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(int specificationId) {
        this.specificationId = specificationId;
    }
}
