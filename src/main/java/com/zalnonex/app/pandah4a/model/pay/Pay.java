package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * One pay way of an order's cashier: its type (17 is the balance), shown name, the union-pay
 * discount mark (1 shows it), and the surcharge: floatingType 0 multiplies the price by
 * floatingRate, 1 adds floatingAmount.
 */
public class Pay extends BaseModel {

    private int payType;
    private String payWayName;
    private int unionpayDiscountLogo;
    private int floatingType;
    private double floatingRate;
    private double floatingAmount;

    public int getPayType() {
        return payType;
    }

    public String getPayWayName() {
        return payWayName;
    }

    public int getUnionpayDiscountLogo() {
        return unionpayDiscountLogo;
    }

    public int getFloatingType() {
        return floatingType;
    }

    public double getFloatingRate() {
        return floatingRate;
    }

    public double getFloatingAmount() {
        return floatingAmount;
    }
}
