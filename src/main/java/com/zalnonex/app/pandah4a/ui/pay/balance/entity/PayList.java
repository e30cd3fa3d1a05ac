/*
 * Describes one payment way, as held in the payList of BalancePayListModel: its id, name, image,
 * pay type, platform and version, plus a floating amount, rate and type and a discount logo value.
 * Only getters and setters are present. The one value with a non-zero default is floatingRate.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class PayList extends BaseModel {

    private double floatingAmount;
    /**
     * Starts at 1 rather than 0, so an instance whose rate is never set reports 1. Every other
     * numeric field here starts at 0.
     */
    private double floatingRate = 1;
    private int floatingType;
    private int payType;
    /**
     * A long, like platform, so values outside the int range still fit.
     */
    private long payWayId;
    private String payWayImg;
    private String payWayName;
    private long platform;
    private int unionpayDiscountLogo;
    private String version;

    public double getFloatingAmount() {
        return floatingAmount;
    }

    public double getFloatingRate() {
        return floatingRate;
    }

    public int getFloatingType() {
        return floatingType;
    }

    public int getPayType() {
        return payType;
    }

    public long getPayWayId() {
        return payWayId;
    }

    public String getPayWayImg() {
        return payWayImg;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public long getPlatform() {
        return platform;
    }

    public int getUnionpayDiscountLogo() {
        return unionpayDiscountLogo;
    }

    public String getVersion() {
        return version;
    }

    public void setFloatingAmount(double floatingAmount) {
        this.floatingAmount = floatingAmount;
    }

    /**
     * Replaces the default of 1 with any double, including 0 or a negative number; nothing checks
     * it.
     */
    public void setFloatingRate(double floatingRate) {
        this.floatingRate = floatingRate;
    }

    public void setFloatingType(int floatingType) {
        this.floatingType = floatingType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWayId(long payWayId) {
        this.payWayId = payWayId;
    }

    public void setPayWayImg(String payWayImg) {
        this.payWayImg = payWayImg;
    }

    public void setPayWayName(String payWayName) {
        this.payWayName = payWayName;
    }

    public void setPlatform(long platform) {
        this.platform = platform;
    }

    public void setUnionpayDiscountLogo(int unionpayDiscountLogo) {
        this.unionpayDiscountLogo = unionpayDiscountLogo;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
