/*
 * Gathers what creating a client sends: name, credit number, address, contact person and phone,
 * province and city codes with their names, a region name, an enterprise type, expEid and the
 * licences. Each setter stores its value as given, and nothing here checks the values or reads
 * them back.
 */
package com.valraren.gmc.net.request;

import com.calvemex.common.base.entity.Entity;
import com.valraren.gmc.net.response.CreateParamResponse;

import java.util.List;

/**
 * Request body for creating a client.
 */
public class CreateClienteleRequest implements Entity {

    private String name;
    private String creditNo;
    private String address;
    private String contactor;
    private String contactorPhone;
    /**
     * Province and city each come as a code and as a name in the matching Name field, while the
     * region has only a name.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String regionName;
    /**
     * These ints stay 0 when their setter is never called.
     */
    private int enterpriseType;
    private int expEid;
    /**
     * Each item is the same licence type the client-creation parameters return, so it holds the
     * licence type name, the imageUrl and the up flag.
     */
    private List<CreateParamResponse.LicensesBean> licenses;

    public void setName(String name) {
        this.name = name;
    }

    public void setCreditNo(String creditNo) {
        this.creditNo = creditNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public void setContactorPhone(String contactorPhone) {
        this.contactorPhone = contactorPhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setEnterpriseType(int enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setExpEid(int expEid) {
        this.expEid = expEid;
    }

    public void setLicenses(List<CreateParamResponse.LicensesBean> licenses) {
        this.licenses = licenses;
    }
}
