/*
 * Describes a voucher through display strings, use counts, a numeric goods price and a
 * coupon-package price pair, and inherits a currency field from BaseCurrencyBean. Parcelable
 * support lets writeToParcel call the parent first and then write this class's fields plus the
 * inherited currency in a fixed order. The Parcel constructor calls super(in) and reads back in
 * exactly that order. Every read must stay at the same position as its write, or each later value
 * is taken from the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class VoucherInfoBean extends BaseCurrencyBean {

    /**
     * Parcel finds this field by name to rebuild vouchers, through the protected constructor.
     */
    public static final Creator<VoucherInfoBean> CREATOR = new Creator<VoucherInfoBean>() {
        @Override
        public VoucherInfoBean createFromParcel(Parcel source) {
            return new VoucherInfoBean(source);
        }

        @Override
        public VoucherInfoBean[] newArray(int size) {
            return new VoucherInfoBean[size];
        }
    };
    private String voucherName;
    private String voucherShopName;
    private String voucherThresholdStr;
    /**
     * originalPrice, couponPackagePrice and couponPackageOriginalPrice are Strings passed through
     * writeString. goodsPrice is the only price held as a long, so it is the only one usable as a
     * number without parsing.
     */
    private String originalPrice;
    private long goodsPrice;
    private String validTimeStr;
    private String voucherEntitySn;
    private String voucherSn;

    /**
     * These three counts are ints and use writeInt/readInt in this order.
     */
    private int remainUseNum;
    private int perVoucherNum;
    private int voucherThreshold;
    private String ruleDesc;

    private String couponPackagePrice;
    private String couponPackageOriginalPrice;

    /**
     * Starts false. Its accessors are isOrderVoucher and setOrderVoucher.
     */
    private boolean isOrderVoucher;


    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCouponPackageOriginalPrice() {
        return couponPackageOriginalPrice;
    }

    public String getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getPerVoucherNum() {
        return perVoucherNum;
    }

    public int getRemainUseNum() {
        return remainUseNum;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getValidTimeStr() {
        return validTimeStr;
    }

    public String getVoucherEntitySn() {
        return voucherEntitySn;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getVoucherShopName() {
        return voucherShopName;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public int getVoucherThreshold() {
        return voucherThreshold;
    }

    public String getVoucherThresholdStr() {
        return voucherThresholdStr;
    }

    public boolean isOrderVoucher() {
        return isOrderVoucher;
    }

    public void setCouponPackageOriginalPrice(String couponPackageOriginalPrice) {
        this.couponPackageOriginalPrice = couponPackageOriginalPrice;
    }

    public void setCouponPackagePrice(String couponPackagePrice) {
        this.couponPackagePrice = couponPackagePrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setOrderVoucher(boolean orderVoucher) {
        isOrderVoucher = orderVoucher;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPerVoucherNum(int perVoucherNum) {
        this.perVoucherNum = perVoucherNum;
    }

    public void setRemainUseNum(int remainUseNum) {
        this.remainUseNum = remainUseNum;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setValidTimeStr(String validTimeStr) {
        this.validTimeStr = validTimeStr;
    }

    public void setVoucherEntitySn(String voucherEntitySn) {
        this.voucherEntitySn = voucherEntitySn;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setVoucherShopName(String voucherShopName) {
        this.voucherShopName = voucherShopName;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public void setVoucherThreshold(int voucherThreshold) {
        this.voucherThreshold = voucherThreshold;
    }

    public void setVoucherThresholdStr(String voucherThresholdStr) {
        this.voucherThresholdStr = voucherThresholdStr;
    }

    /**
     * The order of the writes below defines the layout that the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes before any voucher field because the Parcel constructor starts with
        // super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherName);
        dest.writeString(this.voucherShopName);
        dest.writeString(this.voucherThresholdStr);
        dest.writeString(this.originalPrice);
        dest.writeLong(this.goodsPrice);
        dest.writeString(this.validTimeStr);
        dest.writeString(this.voucherEntitySn);
        dest.writeString(this.voucherSn);
        dest.writeInt(this.remainUseNum);
        dest.writeInt(this.perVoucherNum);
        dest.writeInt(this.voucherThreshold);
        dest.writeString(this.ruleDesc);
        // The inherited currency field sits between ruleDesc and couponPackagePrice. It is read
        // back at the same slot.
        dest.writeString(this.currency);
        dest.writeString(this.couponPackagePrice);
        dest.writeString(this.couponPackageOriginalPrice);
        // true is written as byte 1 and false as byte 0.
        dest.writeByte(this.isOrderVoucher ? (byte) 1 : (byte) 0);
    }

    /**
     * The no-argument constructor leaves references null, numbers 0 and isOrderVoucher false.
     */
    public VoucherInfoBean() {
    }

    /**
     * Rebuilds a voucher from a parcel written by writeToParcel.
     */
    protected VoucherInfoBean(Parcel in) {
        super(in);
        this.voucherName = in.readString();
        this.voucherShopName = in.readString();
        this.voucherThresholdStr = in.readString();
        this.originalPrice = in.readString();
        this.goodsPrice = in.readLong();
        this.validTimeStr = in.readString();
        this.voucherEntitySn = in.readString();
        this.voucherSn = in.readString();
        this.remainUseNum = in.readInt();
        this.perVoucherNum = in.readInt();
        this.voucherThreshold = in.readInt();
        this.ruleDesc = in.readString();
        // Assigns the inherited currency field directly from the stream. This compiles only while
        // BaseCurrencyBean leaves that field visible to subclasses.
        this.currency = in.readString();
        this.couponPackagePrice = in.readString();
        this.couponPackageOriginalPrice = in.readString();
        // Any non-zero byte is read as true, so the stored 1 becomes true again.
        this.isOrderVoucher = in.readByte() != 0;
    }
}
