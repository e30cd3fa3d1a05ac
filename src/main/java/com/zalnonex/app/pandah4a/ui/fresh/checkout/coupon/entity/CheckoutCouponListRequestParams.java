/*
 * Gathers the values for the request that fetches checkout coupons: the goods amount as text, a
 * coupon customer type, the address ID and the delivery method. Every field is a boxed type, so
 * any value that is never set stays null rather than zero.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity;

/**
 * 请求参数
 */
public class CheckoutCouponListRequestParams {

    /**
     * 商品实付金额
     */
    private String goodPriceCount;

    /**
     * 可用红包码
     */
    private Integer redPacketCustomerType;

    /**
     * 用户地址ID
     */
    private Long addressId;

    /**
     * 配送方式
     */
    private Integer deliveryMethod;

    /**
     * The amount is kept as text, so any formatting or rounding must be done before it is set.
     */
    public String getGoodPriceCount() {
        return goodPriceCount;
    }

    public void setGoodPriceCount(String goodPriceCount) {
        this.goodPriceCount = goodPriceCount;
    }

    public Integer getRedPacketCustomerType() {
        return redPacketCustomerType;
    }

    public void setRedPacketCustomerType(Integer redPacketCustomerType) {
        this.redPacketCustomerType = redPacketCustomerType;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }
}
