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

    public VoucherInfoEventModel setMerchantId(long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public VoucherInfoEventModel setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public String getCouponName() {
        return couponName;
    }

    public VoucherInfoEventModel setCouponName(String couponName) {
        this.couponName = couponName;
        return this;
    }

    public String getCouponOrgPrice() {
        return couponOrgPrice;
    }

    public VoucherInfoEventModel setCouponOrgPrice(String couponOrgPrice) {
        this.couponOrgPrice = couponOrgPrice;
        return this;
    }

    public String getCouponSalePrice() {
        return couponSalePrice;
    }

    public VoucherInfoEventModel setCouponSalePrice(String couponSalePrice) {
        this.couponSalePrice = couponSalePrice;
        return this;
    }

    public String getDiscount() {
        return discount;
    }

    public VoucherInfoEventModel setDiscount(String discount) {
        this.discount = discount;
        return this;
    }

    public int getLocation() {
        return location;
    }

    public VoucherInfoEventModel setLocation(int location) {
        this.location = location;
        return this;
    }

    public int getCouponType() {
        return couponType;
    }

    public VoucherInfoEventModel setCouponType(int couponType) {
        this.couponType = couponType;
        return this;
    }

    public String getCouponId() {
        return couponId;
    }

    public VoucherInfoEventModel setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }
}
