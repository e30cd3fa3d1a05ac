/*
 * Plain data holder, built on BaseModel, for one record with a numeric id, a name, two string
 * values named full and sub, and the id of the shop it belongs to. Each field has only a plain
 * getter and setter, with no checks and no derived state.
 */
package com.zalnonex.app.pandah4a.model.homepager;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class FullSubActivity extends BaseModel {

    private long fullSubId;
    private String fullSubName;
    private String full;
    private String sub;
    private long shopId;

    public String getFull() {
        return full;
    }

    public long getFullSubId() {
        return fullSubId;
    }

    public String getFullSubName() {
        return fullSubName;
    }

    public long getShopId() {
        return shopId;
    }

    public String getSub() {
        return sub;
    }

    public void setFull(String full) {
        this.full = full;
    }

    public void setFullSubId(long fullSubId) {
        this.fullSubId = fullSubId;
    }

    public void setFullSubName(String fullSubName) {
        this.fullSubName = fullSubName;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
