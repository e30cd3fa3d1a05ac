/*
 * Data holder for a product's detail data: its id, image, points cost, name, description, stock,
 * saleable stock and sold count. Unlike store, canSellStore and sellCount have no setter, so they
 * keep 0 unless assigned by means other than this class's methods.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class IntegralProDetails extends BaseModel {
    /**
     * 商品id
     */
    private long productId;
    /**
     * 商品图片
     */
    private String productImg;
    /**
     * 所需积分
     */
    private long integral;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品描述
     */
    private String details;

    /**
     * 库存
     */
    private int store;

    /**
     * 可售库存
     */
    private int canSellStore;

    /**
     * 已售数量
     */
    private int sellCount;

    public int getCanSellStore() {
        return canSellStore;
    }

    public String getDetails() {
        return details;
    }

    public long getIntegral() {
        return integral;
    }

    /**
     * Gives the points cost as plain decimal text, e.g. 1200 gives "1200", with no grouping or
     * unit added.
     */
    public String getIntegralStr() {
        return String.valueOf(getIntegral());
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

    public int getSellCount() {
        return sellCount;
    }

    public int getStore() {
        return store;
    }

    public void setDetails(String details) {
        this.details = details;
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

    public void setStore(int store) {
        this.store = store;
    }
}
