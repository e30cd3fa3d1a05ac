/*
 * Plain data holder for one product: its ids (product, SKU, shop), image, name, price and tag
 * text, each with a getter and a setter and no checks or conversion.
 */
package com.zalnonex.app.pandah4a.model.topic;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class ProductData extends BaseModel {
    private long productId;
    private String productImg;
    private String productName;
    /**
     * Price is kept as a double as received, with no rounding or currency attached.
     */
    private double productPrice;
    private long productSkuId;
    /**
     * Held as a single String rather than a collection, so any splitting into separate tags falls
     * to the code reading it.
     */
    private String productTagArray;
    /**
     * A long here, while the share wrappers that carry this object hold their own shop id as a
     * String.
     */
    private long shopId;

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductTagArray() {
        return productTagArray;
    }

    public long getShopId() {
        return shopId;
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

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductTagArray(String productTagArray) {
        this.productTagArray = productTagArray;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

}
