/*
 * Holds the detail view of one integral product: the id, name, image and integral fields also
 * found in IntegralPro, plus description text and the int counts store, sellCount and
 * canSellStore. getIntegralStr turns the long integral into a string for display.
 */
package com.zalnonex.app.pandah4a.model.integral;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

public class IntegralProDetails extends BaseModel {
    private int canSellStore;
    private String details;
    private long integral;
    private long productId;
    private String productImg;
    private String productName;
    private int sellCount;
    private int store;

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
     * Uses String.valueOf, so integral 1200 gives "1200" and an unset value gives "0"; the result
     * is never null.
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
