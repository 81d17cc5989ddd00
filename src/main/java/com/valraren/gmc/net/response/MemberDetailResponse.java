/*
 * Member profile and statistics response: names, ids, phone and position as strings, counts as
 * ints and two monthly sale amounts as doubles, each behind a getter and setter. Only
 * getLeaderName adds logic; every other getter returns its field as stored, so the other string
 * getters can return null.
 */
package com.valraren.gmc.net.response;

import android.text.TextUtils;

import com.calvemex.common.base.entity.Entity;

public class MemberDetailResponse implements Entity {

    private int taskFinishRate = 0;
    private int areaCount;
    private int cityCount;
    private String cityName;
    /**
     * Current-month and last-month figures are separate fields; nothing here derives one from
     * another or computes a change between them.
     */
    private int curMonthOrderNumber;
    /**
     * Sale amounts are doubles, so client arithmetic on them follows binary floating-point
     * rounding and should be rounded before display.
     */
    private double curMonthSaleAmount;
    private String employeeNo;
    /**
     * finished, unfinish and total are independent ints; this class neither checks that finished
     * plus unfinish equals total nor computes taskFinishRate from them.
     */
    private int finished;
    private int lastMonthOrderNumber;
    private double lastMonthSaleAmount;
    /**
     * leaderId is a String, so unlike the int fields it can be null when not set.
     */
    private String leaderId;
    /**
     * Preset to an empty string so a new instance reads as empty rather than null, though
     * setLeaderName can still store null.
     */
    private String leaderName = "";
    private int newServiceCustomerNum;
    private String phone;
    private String position;
    private int provinceCount;
    private String provinceName;
    private String realName;
    private int serviceCustomerNum;
    private String specification;
    private int total;
    private int unfinish;
    private String userId;

    public int getTaskFinishRate() {
        return taskFinishRate;
    }

    public void setTaskFinishRate(int taskFinishRate) {
        this.taskFinishRate = taskFinishRate;
    }

    public int getAreaCount() {
        return areaCount;
    }

    public void setAreaCount(int areaCount) {
        this.areaCount = areaCount;
    }

    public int getCityCount() {
        return cityCount;
    }

    public void setCityCount(int cityCount) {
        this.cityCount = cityCount;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCurMonthOrderNumber() {
        return curMonthOrderNumber;
    }

    public void setCurMonthOrderNumber(int curMonthOrderNumber) {
        this.curMonthOrderNumber = curMonthOrderNumber;
    }

    public double getCurMonthSaleAmount() {
        return curMonthSaleAmount;
    }

    public void setCurMonthSaleAmount(double curMonthSaleAmount) {
        this.curMonthSaleAmount = curMonthSaleAmount;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getLastMonthOrderNumber() {
        return lastMonthOrderNumber;
    }

    public void setLastMonthOrderNumber(int lastMonthOrderNumber) {
        this.lastMonthOrderNumber = lastMonthOrderNumber;
    }

    public double getLastMonthSaleAmount() {
        return lastMonthSaleAmount;
    }

    public void setLastMonthSaleAmount(double lastMonthSaleAmount) {
        this.lastMonthSaleAmount = lastMonthSaleAmount;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    /**
     * Turns both null and empty into an empty string through TextUtils.isEmpty, so callers can
     * display or concatenate the result without a null check; after setLeaderName(null) this
     * returns an empty string instead of null.
     */
    public String getLeaderName() {
        if (TextUtils.isEmpty(leaderName)){
            return "";
        }
        return leaderName;
    }

    /**
     * Stores the value unchanged, including null; normalization happens in the getter on each
     * read, not here.
     */
    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public int getNewServiceCustomerNum() {
        return newServiceCustomerNum;
    }

    public void setNewServiceCustomerNum(int newServiceCustomerNum) {
        this.newServiceCustomerNum = newServiceCustomerNum;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getProvinceCount() {
        return provinceCount;
    }

    public void setProvinceCount(int provinceCount) {
        this.provinceCount = provinceCount;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getServiceCustomerNum() {
        return serviceCustomerNum;
    }

    public void setServiceCustomerNum(int serviceCustomerNum) {
        this.serviceCustomerNum = serviceCustomerNum;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnfinish() {
        return unfinish;
    }

    public void setUnfinish(int unfinish) {
        this.unfinish = unfinish;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
