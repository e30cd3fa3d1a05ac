package com.zalnonex.app.pandah4a.ui.other.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One red packet of an invite reward: id, name, type, price in cents, discount rate, threshold and how many are sent.
 */
public class InviteRedBean extends BaseCurrencyBean {

    private long redPacketId;
    private String redPacketName;
    private int redPacketPrice;
    private int redPacketType;
    private String discountRate;
    private long thresholdPrice;
    private int collectNum;

    public InviteRedBean() {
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

    public int getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(int redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public long getThresholdPrice() {
        return thresholdPrice;
    }

    public void setThresholdPrice(long thresholdPrice) {
        this.thresholdPrice = thresholdPrice;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.redPacketId);
        dest.writeString(this.redPacketName);
        dest.writeInt(this.redPacketPrice);
        dest.writeInt(this.redPacketType);
        dest.writeString(this.discountRate);
        dest.writeLong(this.thresholdPrice);
        dest.writeInt(this.collectNum);
    }

    protected InviteRedBean(Parcel in) {
        super(in);
        this.redPacketId = in.readLong();
        this.redPacketName = in.readString();
        this.redPacketPrice = in.readInt();
        this.redPacketType = in.readInt();
        this.discountRate = in.readString();
        this.thresholdPrice = in.readLong();
        this.collectNum = in.readInt();
    }

    public static final Parcelable.Creator<InviteRedBean> CREATOR = new Parcelable.Creator<InviteRedBean>() {
        @Override
        public InviteRedBean createFromParcel(Parcel source) {
            return new InviteRedBean(source);
        }

        @Override
        public InviteRedBean[] newArray(int size) {
            return new InviteRedBean[size];
        }
    };
}
