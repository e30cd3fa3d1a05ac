package com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One coupon of the member benefit page: type, scope (1 can still be swelled, 2 is swelled), prices in cents, threshold, counts, swell state and the page it links to.
 */
public class RedPacketBenefitListBean extends BaseCurrencyBean {

    private int redPacketType;
    private int redPacketScopeType;
    private String redPacketName;
    private long redPacketPrice;
    private double maxRedPacketPrice;
    private String discountRate;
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

    public RedPacketBenefitListBean() {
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

    public long getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(long redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.redPacketType);
        dest.writeInt(this.redPacketScopeType);
        dest.writeString(this.redPacketName);
        dest.writeLong(this.redPacketPrice);
        dest.writeDouble(this.maxRedPacketPrice);
        dest.writeString(this.discountRate);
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
    }

    protected RedPacketBenefitListBean(Parcel in) {
        super(in);
        this.redPacketType = in.readInt();
        this.redPacketScopeType = in.readInt();
        this.redPacketName = in.readString();
        this.redPacketPrice = in.readLong();
        this.maxRedPacketPrice = in.readDouble();
        this.discountRate = in.readString();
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
    }

    public static final Parcelable.Creator<RedPacketBenefitListBean> CREATOR = new Parcelable.Creator<RedPacketBenefitListBean>() {
        @Override
        public RedPacketBenefitListBean createFromParcel(Parcel source) {
            return new RedPacketBenefitListBean(source);
        }

        @Override
        public RedPacketBenefitListBean[] newArray(int size) {
            return new RedPacketBenefitListBean[size];
        }
    };
}
