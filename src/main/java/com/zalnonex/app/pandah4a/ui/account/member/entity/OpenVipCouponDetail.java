package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One coupon or product coupon of a membership benefit: type (12 is a discount rate coupon), scope (1 can still be swelled, 2 is swelled), prices in cents and their swelled values, threshold, count, product image and prices, and the page it links to.
 */
public class OpenVipCouponDetail extends BaseCurrencyBean {

    private int benefitType;
    private int redPacketType;
    private int redPacketScopeType;
    private String redPacketName;
    private String redPacketContent;
    private double redPacketPrice;
    private double expandRedPacketPrice;
    private double maxRedPacketPrice;
    private String discountRate;
    private double expandDiscountRate;
    private double minDiscountRate;
    private long thresholdPrice;
    private String thresholdDesc;
    private long redPacketId;
    private String userCdKeyId;
    private String redPacketDpUrl;
    private int quantity;
    private String superCouponContent;
    private int isUsed;
    private int isExpand;
    private String productImgUrl;
    private int productPrice;
    private int productOriginalPrice;

    public OpenVipCouponDetail() {
    }

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public int getRedPacketScopeType() {
        return redPacketScopeType;
    }

    public void setRedPacketScopeType(int redPacketScopeType) {
        this.redPacketScopeType = redPacketScopeType;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    public String getRedPacketContent() {
        return redPacketContent;
    }

    public void setRedPacketContent(String redPacketContent) {
        this.redPacketContent = redPacketContent;
    }

    public double getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(double redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public double getExpandRedPacketPrice() {
        return expandRedPacketPrice;
    }

    public void setExpandRedPacketPrice(double expandRedPacketPrice) {
        this.expandRedPacketPrice = expandRedPacketPrice;
    }

    public double getMaxRedPacketPrice() {
        return maxRedPacketPrice;
    }

    public void setMaxRedPacketPrice(double maxRedPacketPrice) {
        this.maxRedPacketPrice = maxRedPacketPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public double getExpandDiscountRate() {
        return expandDiscountRate;
    }

    public void setExpandDiscountRate(double expandDiscountRate) {
        this.expandDiscountRate = expandDiscountRate;
    }

    public double getMinDiscountRate() {
        return minDiscountRate;
    }

    public void setMinDiscountRate(double minDiscountRate) {
        this.minDiscountRate = minDiscountRate;
    }

    public long getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(long thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public String getThresholdDesc() {
        return thresholdDesc;
    }

    public void setThresholdDesc(String thresholdDesc) {
        this.thresholdDesc = thresholdDesc;
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getUserCdKeyId() {
        return userCdKeyId;
    }

    public void setUserCdKeyId(String userCdKeyId) {
        this.userCdKeyId = userCdKeyId;
    }

    public String getRedPacketDpUrl() {
        return redPacketDpUrl;
    }

    public void setRedPacketDpUrl(String redPacketDpUrl) {
        this.redPacketDpUrl = redPacketDpUrl;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSuperCouponContent() {
        return superCouponContent;
    }

    public void setSuperCouponContent(String superCouponContent) {
        this.superCouponContent = superCouponContent;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public int getIsExpand() {
        return isExpand;
    }

    public void setIsExpand(int isExpand) {
        this.isExpand = isExpand;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductOriginalPrice() {
        return productOriginalPrice;
    }

    public void setProductOriginalPrice(int productOriginalPrice) {
        this.productOriginalPrice = productOriginalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.benefitType);
        dest.writeInt(this.redPacketType);
        dest.writeInt(this.redPacketScopeType);
        dest.writeString(this.redPacketName);
        dest.writeString(this.redPacketContent);
        dest.writeDouble(this.redPacketPrice);
        dest.writeDouble(this.expandRedPacketPrice);
        dest.writeDouble(this.maxRedPacketPrice);
        dest.writeString(this.discountRate);
        dest.writeDouble(this.expandDiscountRate);
        dest.writeDouble(this.minDiscountRate);
        dest.writeLong(this.thresholdPrice);
        dest.writeString(this.thresholdDesc);
        dest.writeLong(this.redPacketId);
        dest.writeString(this.userCdKeyId);
        dest.writeString(this.redPacketDpUrl);
        dest.writeInt(this.quantity);
        dest.writeString(this.superCouponContent);
        dest.writeInt(this.isUsed);
        dest.writeInt(this.isExpand);
        dest.writeString(this.productImgUrl);
        dest.writeInt(this.productPrice);
        dest.writeInt(this.productOriginalPrice);
    }

    protected OpenVipCouponDetail(Parcel in) {
        super(in);
        this.benefitType = in.readInt();
        this.redPacketType = in.readInt();
        this.redPacketScopeType = in.readInt();
        this.redPacketName = in.readString();
        this.redPacketContent = in.readString();
        this.redPacketPrice = in.readDouble();
        this.expandRedPacketPrice = in.readDouble();
        this.maxRedPacketPrice = in.readDouble();
        this.discountRate = in.readString();
        this.expandDiscountRate = in.readDouble();
        this.minDiscountRate = in.readDouble();
        this.thresholdPrice = in.readLong();
        this.thresholdDesc = in.readString();
        this.redPacketId = in.readLong();
        this.userCdKeyId = in.readString();
        this.redPacketDpUrl = in.readString();
        this.quantity = in.readInt();
        this.superCouponContent = in.readString();
        this.isUsed = in.readInt();
        this.isExpand = in.readInt();
        this.productImgUrl = in.readString();
        this.productPrice = in.readInt();
        this.productOriginalPrice = in.readInt();
    }

    public static final Parcelable.Creator<OpenVipCouponDetail> CREATOR = new Parcelable.Creator<OpenVipCouponDetail>() {
        @Override
        public OpenVipCouponDetail createFromParcel(Parcel source) {
            return new OpenVipCouponDetail(source);
        }

        @Override
        public OpenVipCouponDetail[] newArray(int size) {
            return new OpenVipCouponDetail[size];
        }
    };
}
