package com.zalnonex.app.pandah4a.ui.group.store.entity.model;

/**
 * A voucher tapped on a group-buy store page, as the coupon click event reports it.
 */
public class VoucherInfoEventModel {

    /**
     * 商家ID
     */
    private long merchantId;

    /**
     * 商家名称
     */
    private String merchantName;

    /**
     * 券名称
     */
    private String couponName;

    /**
     * 券原价
     */
    private String couponOrgPrice;

    /**
     * 券售价
     */
    private String couponSalePrice;

    /**
     * 折扣
     */
    private String discount;

    /**
     * 位置
     */
    private int location;

    /**
     * 券类型
     */
    private int couponType;

    /**
     * 券ID
     */
    private String couponId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponOrgPrice() {
        return couponOrgPrice;
    }

    public void setCouponOrgPrice(String couponOrgPrice) {
        this.couponOrgPrice = couponOrgPrice;
    }

    public String getCouponSalePrice() {
        return couponSalePrice;
    }

    public void setCouponSalePrice(String couponSalePrice) {
        this.couponSalePrice = couponSalePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
