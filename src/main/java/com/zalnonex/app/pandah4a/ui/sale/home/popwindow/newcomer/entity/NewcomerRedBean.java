/*
 * One newcomer red packet as the server sends it inside NewcomerRedContainerDataBean: id, name,
 * type (12 is a discount packet shown by discountRate, others a price in pennies), threshold,
 * the number of units sent, an optional description and a countdown in milliseconds. The
 * currency comes from BaseCurrencyBean and is filled from the container when missing.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class NewcomerRedBean extends BaseCurrencyBean {

    private long redPacketId;
    private String redPacketName;
    private int redPacketPricePenny;
    private int redPacketTypeId;
    private String discountRate;
    private int thresholdPrice;
    private int unitSendNum;
    private String redPacketDesc;
    private long countDownSeconds;

    public NewcomerRedBean() {
    }

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getRedPacketName() {
        return redPacketName;
    }

    public void setRedPacketName(String redPacketName) {
        this.redPacketName = redPacketName;
    }

    public int getRedPacketPricePenny() {
        return redPacketPricePenny;
    }

    public void setRedPacketPricePenny(int redPacketPricePenny) {
        this.redPacketPricePenny = redPacketPricePenny;
    }

    public int getRedPacketTypeId() {
        return redPacketTypeId;
    }

    public void setRedPacketTypeId(int redPacketTypeId) {
        this.redPacketTypeId = redPacketTypeId;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public int getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(int thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public int getUnitSendNum() {
        return unitSendNum;
    }

    public void setUnitSendNum(int unitSendNum) {
        this.unitSendNum = unitSendNum;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public void setRedPacketDesc(String redPacketDesc) {
        this.redPacketDesc = redPacketDesc;
    }

    public long getCountDownSeconds() {
        return countDownSeconds;
    }

    public void setCountDownSeconds(long countDownSeconds) {
        this.countDownSeconds = countDownSeconds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.redPacketId);
        dest.writeString(this.redPacketName);
        dest.writeInt(this.redPacketPricePenny);
        dest.writeInt(this.redPacketTypeId);
        dest.writeString(this.discountRate);
        dest.writeInt(this.thresholdPrice);
        dest.writeInt(this.unitSendNum);
        dest.writeString(this.redPacketDesc);
        dest.writeLong(this.countDownSeconds);
    }

    protected NewcomerRedBean(Parcel in) {
        super(in);
        this.redPacketId = in.readLong();
        this.redPacketName = in.readString();
        this.redPacketPricePenny = in.readInt();
        this.redPacketTypeId = in.readInt();
        this.discountRate = in.readString();
        this.thresholdPrice = in.readInt();
        this.unitSendNum = in.readInt();
        this.redPacketDesc = in.readString();
        this.countDownSeconds = in.readLong();
    }

    public static final Parcelable.Creator<NewcomerRedBean> CREATOR = new Parcelable.Creator<NewcomerRedBean>() {
        @Override
        public NewcomerRedBean createFromParcel(Parcel source) {
            return new NewcomerRedBean(source);
        }

        @Override
        public NewcomerRedBean[] newArray(int size) {
            return new NewcomerRedBean[size];
        }
    };
}
