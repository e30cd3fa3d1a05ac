/*
 * Plain holder for an account and its area code, with getters and setters. Unlike the login param
 * it is not Parcelable and encodes nothing.
 */
package com.zalnonex.app.pandah4a.ui.account.login.entity.param;

public class SyncMarketTokenRequestParams {
    private String account;
    private String areaCode;

    public String getAccount() {
        return account;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
