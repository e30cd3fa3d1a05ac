/*
 * Carries a user coupon key id, a subsidy value and a shop id. The constructor sets all three
 * together, and the setters can change each one afterwards.
 */
package com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity;

public class InflateCouponRequestParams {

    private String userCdKeyId;
    /**
     * Kept as a String rather than a number, so this class does no parsing or rounding of the
     * value.
     */
    private String subsidyValue;
    /**
     * Boxed Long, so unlike a primitive long it can be null if the constructor is given null.
     */
    private Long shopId;

    public InflateCouponRequestParams(String userCdKeyId, String subsidyValue, Long shopId) {
        this.userCdKeyId = userCdKeyId;
        this.subsidyValue = subsidyValue;
        this.shopId = shopId;
    }


    public String getUserCdKeyId() {
        return userCdKeyId;
    }

    public void setUserCdKeyId(String userCdKeyId) {
        this.userCdKeyId = userCdKeyId;
    }

    public String getSubsidyValue() {
        return subsidyValue;
    }

    public void setSubsidyValue(String subsidyValue) {
        this.subsidyValue = subsidyValue;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
