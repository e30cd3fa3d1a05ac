/*
 * Describes one product in the integral product list. It pairs the product id, name and image with
 * an integral amount and an exchange status code. IntegralIndex holds a list of these.
 */
package com.zalnonex.app.pandah4a.model.integral;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class IntegralPro extends BaseModel {
    /**
     * A raw int code passed through unchanged; this class gives its values no meaning and it
     * defaults to 0.
     */
    private int exchangeStatus;
    /**
     * integral and productId are long primitives, so they read as 0 until set and can never be
     * null.
     */
    private long integral;
    private long productId;
    private String productImg;
    private String productName;

    public int getExchangeStatus() {
        return exchangeStatus;
    }

    public long getIntegral() {
        return integral;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setExchangeStatus(int exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
