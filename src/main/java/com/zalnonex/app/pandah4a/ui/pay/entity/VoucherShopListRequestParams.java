/*
 * Request parameters for a shop-list lookup: a shop id set at construction and an optional city
 * name that stays null until setCityName is called.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

public class VoucherShopListRequestParams {

    private String cityName;
    private String shopId;

    public VoucherShopListRequestParams(String shopId) {
        this.shopId = shopId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
