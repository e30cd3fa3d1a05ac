/*
 * Holds the fields of a member-buy detail request (shop id, member-buy type, city, address config
 * id and request scene), set and read through plain accessors.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

/**
 * 入参
 *
 */
public class EnOptimizationMemberBuyDetailRequestParams {

    /**
     * The boxed Long and Integer fields start as null and stay null until set. requestScene is a
     * primitive and defaults to 0.
     */
    private Long shopId;

    private Integer memberBuyType;

    private String city;

    private Long addressConfigId;

    private int requestScene;


    public Long getAddressConfigId() {
        return addressConfigId;
    }

    public void setAddressConfigId(Long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getMemberBuyType() {
        return memberBuyType;
    }

    public void setMemberBuyType(Integer memberBuyType) {
        this.memberBuyType = memberBuyType;
    }

    public int getRequestScene() {
        return requestScene;
    }

    public void setRequestScene(int requestScene) {
        this.requestScene = requestScene;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
