package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

/**
 * Body of the pay-success welfare list (welfareForPaySuccess): the shop that was paid and the city
 * the user is in. cityName stays null until set.
 */
public class VoucherShopListRequestParams {

    private long shopId;
    private String cityName;

    public VoucherShopListRequestParams(long shopId) {
        this.shopId = shopId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
