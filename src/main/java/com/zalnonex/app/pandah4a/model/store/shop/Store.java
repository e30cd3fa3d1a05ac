package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.model.shop.BaseShop;

/**
 * The shop block of a store's details (StoreDetails.getShop()): name, logo, type, delivery and
 * payment terms, notice, address and service phone, and whether it is open (BaseShop).
 */
public class Store extends BaseShop {

    private String currency;
    private long shopId;
    private String shopName;
    private String shopLogo;
    private int shopType;
    private int predictDeliveryTime;
    private int deliveryTimeAvg;
    private int isOnlinePay;
    private int isOutOfRange;
    private String startSendMoneyStr;
    private String sendMoneyStr;
    private String shopNotice;
    private String address;
    private String servicePhone;
    private String longitude;
    private String latitude;

    public String getCurrency() {
        return currency;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getShopType() {
        return shopType;
    }

    public int getPredictDeliveryTime() {
        return predictDeliveryTime;
    }

    public int getDeliveryTimeAvg() {
        return deliveryTimeAvg;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public int getIsOutOfRange() {
        return isOutOfRange;
    }

    public String getStartSendMoneyStr() {
        return startSendMoneyStr;
    }

    public String getSendMoneyStr() {
        return sendMoneyStr;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public String getAddress() {
        return address;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
