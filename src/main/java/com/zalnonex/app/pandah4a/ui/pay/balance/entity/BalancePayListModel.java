/*
 * Holds a payment-list response: an order number and time, two amounts with a currency symbol, a
 * password flag and a list of PayList entries. Every accessor only stores or returns its field,
 * and nothing is checked or derived.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class BalancePayListModel extends BaseModel {


    private double amount;
    private String currencySymbol;
    /**
     * Kept apart from amount; this class never combines the two values.
     */
    private double flowAmount;
    private String orderSn;
    private long orderTime;
    /**
     * Kept as a raw int; unlike BalanceModel, there is no boolean accessor, so callers read the
     * number themselves.
     */
    private int passwordNotSet;
    /**
     * Null until setPayList runs; getPayList returns this same reference, so callers can change
     * the list in place.
     */
    private List<PayList> payList;

    public double getAmount() {
        return amount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getFlowAmount() {
        return flowAmount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public int getPasswordNotSet() {
        return passwordNotSet;
    }

    public List<PayList> getPayList() {
        return payList;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setFlowAmount(double flowAmount) {
        this.flowAmount = flowAmount;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPasswordNotSet(int passwordNotSet) {
        this.passwordNotSet = passwordNotSet;
    }

    public void setPayList(List<PayList> payList) {
        this.payList = payList;
    }
}
