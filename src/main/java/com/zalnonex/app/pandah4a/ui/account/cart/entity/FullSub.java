/*
 * Plain data holder that ShopCarDataModel keeps in its fullSubs list. It has ids, a shop id,
 * create and update timestamps, and sets of amounts, each amount carried both as a double and as a
 * separate preformatted string. It does no validation and derives nothing. Each setter stores what
 * it is given, numbers default to 0 and strings to null, so absent fields must be handled by the
 * reader.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class FullSub extends BaseModel {

    private String country;
    private long createTime;
    /**
     * full and fullStr are stored independently, and nothing here keeps the string in line with
     * the number. sub and subStr work the same way.
     */
    private double full;
    private String fullStr;
    private long fullSubId;
    private String fullSubName;
    /**
     * An int flag, not a boolean. It is 0 when not set, and nothing in this class limits its
     * range.
     */
    private int isDel;
    /**
     * merFull, merSub and merFullSubName are their own fields beside full, sub and fullSubName.
     * Setting one group never changes the other.
     */
    private double merFull;
    private String merFullSubName;
    private double merSub;
    private long shopId;
    private double sub;
    private String subStr;
    private long updateTime;

    public String getCountry() {
        return country;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getFull() {
        return full;
    }

    public String getFullStr() {
        return fullStr;
    }

    public long getFullSubId() {
        return fullSubId;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public int getIsDel() {
        return isDel;
    }

    public double getMerFull() {
        return merFull;
    }

    public String getMerFullSubName() {
        return merFullSubName;
    }

    public double getMerSub() {
        return merSub;
    }

    public long getShopId() {
        return shopId;
    }

    public double getSub() {
        return sub;
    }

    public String getSubStr() {
        return subStr;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public void setFullStr(String fullStr) {
        this.fullStr = fullStr;
    }

    public void setFullSubId(long fullSubId) {
        this.fullSubId = fullSubId;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setMerFull(double merFull) {
        this.merFull = merFull;
    }

    public void setMerFullSubName(String merFullSubName) {
        this.merFullSubName = merFullSubName;
    }

    public void setMerSub(double merSub) {
        this.merSub = merSub;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSub(double sub) {
        this.sub = sub;
    }

    public void setSubStr(String subStr) {
        this.subStr = subStr;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
