/*
 * Holds one member summary as plain fields: packet and order counts as ints, and city name, expiry
 * time, notice, member text and total savings as Strings. Each getter and setter reads or writes
 * one field directly, with no checks, parsing or formatting, so what is set is exactly what is
 * read back.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class MemberInfoBean extends BaseModel {

    /**
     * Unset int counts read as 0 and unset String fields as null, so these fields alone cannot
     * tell "zero" apart from "never set".
     */
    private int cashRedpacketNum;
    private String cityName;
    /**
     * Kept as text and never parsed here, so any date format or time zone handling falls to
     * whoever reads it.
     */
    private String expireTime;
    private String memberFreedom;
    private String notice;
    private int orderNum;
    private int shopRedpacketNum;
    private int sixRedPacket;
    /**
     * A String rather than a number, so this class does no rounding or currency arithmetic;
     * callers that add or compare savings must parse it first.
     */
    private String sumSaveMoney;
    private int tenRedPacket;
    private int thirdRedPacket;

    public int getCashRedpacketNum() {
        return cashRedpacketNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getMemberFreedom() {
        return memberFreedom;
    }

    public String getNotice() {
        return notice;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getShopRedpacketNum() {
        return shopRedpacketNum;
    }

    public int getSixRedPacket() {
        return sixRedPacket;
    }

    public String getSumSaveMoney() {
        return sumSaveMoney;
    }

    public int getTenRedPacket() {
        return tenRedPacket;
    }

    public int getThirdRedPacket() {
        return thirdRedPacket;
    }

    public void setCashRedpacketNum(int cashRedpacketNum) {
        this.cashRedpacketNum = cashRedpacketNum;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMemberFreedom(String memberFreedom) {
        this.memberFreedom = memberFreedom;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setShopRedpacketNum(int shopRedpacketNum) {
        this.shopRedpacketNum = shopRedpacketNum;
    }

    public void setSixRedPacket(int sixRedPacket) {
        this.sixRedPacket = sixRedPacket;
    }

    public void setSumSaveMoney(String sumSaveMoney) {
        this.sumSaveMoney = sumSaveMoney;
    }

    public void setTenRedPacket(int tenRedPacket) {
        this.tenRedPacket = tenRedPacket;
    }

    public void setThirdRedPacket(int thirdRedPacket) {
        this.thirdRedPacket = thirdRedPacket;
    }
}
