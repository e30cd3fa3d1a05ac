/*
 * Holds the data for evaluating an order: delivery person code, name and picture, shop name, id
 * and logo, an integral amount, a delivery type and a list of delivery time strings. The collect
 * state is stored as an int code that isCollect and the boolean setter translate in opposite
 * directions.
 */
package com.zalnonex.app.pandah4a.model.order;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.List;

public class Eval extends BaseModel {
    private String deliveryCode;
    private String deliveryName;
    private String deliveryPic;
    /**
     * 0 means collected and 1 means not collected, as isCollect and setCollectStatus(boolean)
     * treat it. Any other value also reads as not collected.
     */
    private int collectStatus;
    private String shopName;
    private long shopId;
    private int integral;
    private int deliveryType;
    /**
     * Stored by reference as given and null until set.
     */
    private List<String> deliveryTimeList;
    /**
     * Read and written through getStorePic and setStorePic; there is no accessor named after
     * shopLogo.
     */
    private String shopLogo;

    public int getCollectStatus() {
        return collectStatus;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPic() {
        return deliveryPic;
    }

    public List<String> getDeliveryTimeList() {
        return deliveryTimeList;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getIntegral() {
        return integral;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStorePic() {
        return shopLogo;
    }

    /**
     * Compares with 0. setCollectStatus(true) stores 0, so this then returns true;
     * setCollectStatus(false) stores 1, so it returns false.
     */
    public boolean isCollect() {
        return getCollectStatus() == 0;
    }

    public void setCollectStatus(boolean collect) {
        setCollectStatus(collect ? 0 : 1);
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public void setDeliveryPic(String deliveryPic) {
        this.deliveryPic = deliveryPic;
    }

    public void setDeliveryTimeList(List<String> deliveryTimeList) {
        this.deliveryTimeList = deliveryTimeList;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStorePic(String storePic) {
        this.shopLogo = storePic;
    }
}
