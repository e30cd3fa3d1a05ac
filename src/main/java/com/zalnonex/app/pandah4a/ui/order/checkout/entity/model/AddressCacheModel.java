/*
 * Pairs a cached address id with the time it was stored.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

/**
 * 保存缓存地址
 */
public class AddressCacheModel {


    /**
     * 2 * 60 * 60 * 1000 is 7,200,000, which is two hours when counted in milliseconds as
     * timeMillis is.
     */
    public static long VALID_TIME = 2 * 60 * 60 * 1000;


    private long addressId;


    private long timeMillis;

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
