/*
 * Plain data holder for one points-mall product: its id, image, name, points cost and exchange
 * status, each with a getter and a setter. The list adapter reads productImg, productName and
 * integral to draw a cell and passes the whole object back through its click callbacks.
 * exchangeStatus is an int whose values are not interpreted in this class.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * 积分商品实体类
 */
public class IntegralPro extends BaseModel {

    /**
     * 商品id
     */
    private long productId;
    /**
     * 商品图片
     */
    private String productImg;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 所需积分
     */
    private long integral;

    /**
     * 兑换状态
     */
    private int exchangeStatus;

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
