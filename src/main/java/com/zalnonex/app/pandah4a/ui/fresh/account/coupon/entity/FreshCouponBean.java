/*
 * A fresh-goods coupon (red packet) as the coupon lists, the goods favour dialog and the cart's
 * dynamic discount bar show it: id and the user's copy of it, name, status (2 already received),
 * type, price, threshold text, validity, label, description, portal info, whether it expires
 * today or is not effective yet, and for discount coupons the discount value (tenths, "85" is
 * 8.5) with its maximum deduction, and the user-status text the invalid rows show. The currency
 * comes from BaseCurrencyBean.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class FreshCouponBean extends BaseCurrencyBean {
    private long redPacketId;
    private long redPacketUserId;
    private String redPacketName;
    private int redPacketStatus;
    private int redPacketType;
    private double redPacketPrice;
    private String redPacketLabel;
    private String redPacketDesc;
    private String redPacketPortalInfo;
    private String threshold;
    private String validTime;
    private String effectStartDate;
    private boolean todayExpire;
    private boolean unEffective;
    /** Whether it is a platform red packet (checkout sends it back as isPfRedPacket 1 or 0). */
    private boolean isPf;
    private int discountType;
    private String discountValueString;
    private double maxDeductionAmount;
    private String redPacketUserStatusString;

    public FreshCouponBean() {
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public long getRedPacketUserId() {
        return redPacketUserId;
    }

    public void setRedPacketUserId(long redPacketUserId) {
        this.redPacketUserId = redPacketUserId;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    public int getRedPacketStatus() {
        return redPacketStatus;
    }

    public void setRedPacketStatus(int redPacketStatus) {
        this.redPacketStatus = redPacketStatus;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public double getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(double redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public String getRedPacketLabel() {
        return redPacketLabel;
    }

    public void setRedPacketLabel(String redPacketLabel) {
        this.redPacketLabel = redPacketLabel;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public String getRedPacketPortalInfo() {
        return redPacketPortalInfo;
    }

    public void setRedPacketPortalInfo(String redPacketPortalInfo) {
        this.redPacketPortalInfo = redPacketPortalInfo;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getEffectStartDate() {
        return effectStartDate;
    }

    public void setEffectStartDate(String effectStartDate) {
        this.effectStartDate = effectStartDate;
    }

    public boolean isTodayExpire() {
        return todayExpire;
    }

    public void setTodayExpire(boolean todayExpire) {
        this.todayExpire = todayExpire;
    }

    public boolean isUnEffective() {
        return unEffective;
    }

    public void setUnEffective(boolean unEffective) {
        this.unEffective = unEffective;
    }

    public boolean isPf() {
        return isPf;
    }

    public void setPf(boolean isPf) {
        this.isPf = isPf;
    }

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public String getDiscountValueString() {
        return discountValueString;
    }

    public void setDiscountValueString(String discountValueString) {
        this.discountValueString = discountValueString;
    }

    public double getMaxDeductionAmount() {
        return maxDeductionAmount;
    }

    public void setMaxDeductionAmount(double maxDeductionAmount) {
        this.maxDeductionAmount = maxDeductionAmount;
    }

    public String getRedPacketUserStatusString() {
        return redPacketUserStatusString;
    }

    public void setRedPacketUserStatusString(String redPacketUserStatusString) {
        this.redPacketUserStatusString = redPacketUserStatusString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.redPacketId);
        dest.writeLong(this.redPacketUserId);
        dest.writeString(this.redPacketName);
        dest.writeInt(this.redPacketStatus);
        dest.writeInt(this.redPacketType);
        dest.writeDouble(this.redPacketPrice);
        dest.writeString(this.redPacketLabel);
        dest.writeString(this.redPacketDesc);
        dest.writeString(this.redPacketPortalInfo);
        dest.writeString(this.threshold);
        dest.writeString(this.validTime);
        dest.writeString(this.effectStartDate);
        dest.writeByte(this.todayExpire ? (byte) 1 : (byte) 0);
        dest.writeByte(this.unEffective ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPf ? (byte) 1 : (byte) 0);
        dest.writeInt(this.discountType);
        dest.writeString(this.discountValueString);
        dest.writeDouble(this.maxDeductionAmount);
        dest.writeString(this.redPacketUserStatusString);
    }

    protected FreshCouponBean(Parcel in) {
        super(in);
        this.redPacketId = in.readLong();
        this.redPacketUserId = in.readLong();
        this.redPacketName = in.readString();
        this.redPacketStatus = in.readInt();
        this.redPacketType = in.readInt();
        this.redPacketPrice = in.readDouble();
        this.redPacketLabel = in.readString();
        this.redPacketDesc = in.readString();
        this.redPacketPortalInfo = in.readString();
        this.threshold = in.readString();
        this.validTime = in.readString();
        this.effectStartDate = in.readString();
        this.todayExpire = in.readByte() != 0;
        this.unEffective = in.readByte() != 0;
        this.isPf = in.readByte() != 0;
        this.discountType = in.readInt();
        this.discountValueString = in.readString();
        this.maxDeductionAmount = in.readDouble();
        this.redPacketUserStatusString = in.readString();
    }

    public static final Parcelable.Creator<FreshCouponBean> CREATOR = new Parcelable.Creator<FreshCouponBean>() {
        @Override
        public FreshCouponBean createFromParcel(Parcel source) {
            return new FreshCouponBean(source);
        }

        @Override
        public FreshCouponBean[] newArray(int size) {
            return new FreshCouponBean[size];
        }
    };
}
