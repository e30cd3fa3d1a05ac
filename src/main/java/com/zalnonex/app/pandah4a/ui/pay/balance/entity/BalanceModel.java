/*
 * Holds a balance-screen model: the balance with its currency symbol, ad and recharge text, a
 * top-up description URL, a recharge config id, a list of TopUpsModel options and a password flag.
 * Every accessor just stores or returns its field except isPassIsSet, which derives its answer
 * from passwordNotSet.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

/**
 * @Description: pandah4a 余额model
 */
public class BalanceModel extends BaseModel {

    private String adInfo;
    /**
     * A double, so amounts are binary floating point and a value such as 0.1 is not held exactly.
     */
    private double balance;
    private String currencySymbol;
    private boolean passIsSet;
    private String userAccountTopUpDescriptionUrl;

    /**
     * Read by isPassIsSet, which treats 0 as set and any other value as not set.
     */
    private int passwordNotSet;
    /**
     * Same int type as the rechargeConfigId field in BalancePayListViewParams.
     */
    private int rechargeConfigId;
    private String rechargeInfo;
    /**
     * Stays null until setTopUps runs; the getter hands back this same list, not a copy.
     */
    private List<TopUpsModel> topUps;

    public String getAdInfo() {
        return adInfo;
    }

    public double getBalance() {
        return balance;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getPasswordNotSet() {
        return passwordNotSet;
    }

    public int getRechargeConfigId() {
        return rechargeConfigId;
    }

    public String getRechargeInfo() {
        return rechargeInfo;
    }

    public List<TopUpsModel> getTopUps() {
        return topUps;
    }

    public String getUserAccountTopUpDescriptionUrl() {
        return userAccountTopUpDescriptionUrl;
    }

    public boolean isPassIsSet() {
        // Computed from passwordNotSet, not read from the passIsSet field: 0 gives true, while 1
        // or -1 give false.
        return passwordNotSet == 0;
    }

    public void setAdInfo(String adInfo) {
        this.adInfo = adInfo;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setPasswordNotSet(int passwordNotSet) {
        this.passwordNotSet = passwordNotSet;
    }

    public void setRechargeConfigId(int rechargeConfigId) {
        this.rechargeConfigId = rechargeConfigId;
    }

    public void setRechargeInfo(String rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }

    public void setTopUps(List<TopUpsModel> topUps) {
        this.topUps = topUps;
    }

    public void setUserAccountTopUpDescriptionUrl(String userAccountTopUpDescriptionUrl) {
        this.userAccountTopUpDescriptionUrl = userAccountTopUpDescriptionUrl;
    }
}
