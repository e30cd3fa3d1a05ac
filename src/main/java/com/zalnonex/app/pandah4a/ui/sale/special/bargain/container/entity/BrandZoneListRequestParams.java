/*
 * Request body for the brand-zone list, carrying only the special identifier and a city, with
 * plain getters and setters and no parcelling.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

/**
 * 品牌专区 - 列表请求参数
 */
public class BrandZoneListRequestParams {
    /**
     * 专场编号
     */
    private String specialSn;

    /**
     * 城市
     */
    private String city;

    public String getCity() {
        return city;
    }

    public String getSpecialSn() {
        return specialSn;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSpecialSn(String specialSn) {
        this.specialSn = specialSn;
    }
}
