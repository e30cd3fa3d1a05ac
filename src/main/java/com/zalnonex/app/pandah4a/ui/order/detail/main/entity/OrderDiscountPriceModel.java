/*
 * Plain holder for one discount line: a name kept either as an int or as a String, an amount
 * already held as text, and three int values for a logo, a short label and that label's
 * background. There is no logic; the class only stores and returns what callers set.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

public class OrderDiscountPriceModel {

    /**
     * Both discountNameRes and discountName exist side by side. The class never chooses between
     * them, so the reader decides which one to use.
     */
    private int discountNameRes;

    private String discountName;

    /**
     * The amount is stored as a String exactly as given, so no parsing or arithmetic is done on it
     * here.
     */
    private String amount;

    private int logoRes;

    private int simpleLogoNameRes;

    private int simpleLogoNameBgRes;


    public int getDiscountNameRes() {
        return discountNameRes;
    }

    public void setDiscountNameRes(int discountNameRes) {
        this.discountNameRes = discountNameRes;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getLogoRes() {
        return logoRes;
    }

    public void setLogoRes(int logoRes) {
        this.logoRes = logoRes;
    }

    public int getSimpleLogoNameRes() {
        return simpleLogoNameRes;
    }

    public void setSimpleLogoNameRes(int simpleLogoNameRes) {
        this.simpleLogoNameRes = simpleLogoNameRes;
    }

    public int getSimpleLogoNameBgRes() {
        return simpleLogoNameBgRes;
    }

    public void setSimpleLogoNameBgRes(int simpleLogoNameBgRes) {
        this.simpleLogoNameBgRes = simpleLogoNameBgRes;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }
}
