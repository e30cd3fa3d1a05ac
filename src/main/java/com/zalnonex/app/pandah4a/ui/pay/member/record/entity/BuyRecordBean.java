package com.zalnonex.app.pandah4a.ui.pay.member.record.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * The currency shown beside each amount is inherited from BaseCurrencyBean, not declared here.
 */
public class BuyRecordBean extends BaseCurrencyBean {

    /**
     * 开通记录描述
     */
    private String recordDesc;

    /**
     * 购买时间
     */
    private String buyTime;

    /**
     * 购买价格
     */
    private int buyAmount;

    public int getBuyAmount() {
        return buyAmount;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getRecordDesc() {
        return recordDesc;
    }

    /**
     * Field order must match writeToParcel: the inherited currency, recordDesc, buyTime, buyAmount.
     */
    public void readFromParcel(Parcel in) {
        currency = in.readString();
        recordDesc = in.readString();
        buyTime = in.readString();
        buyAmount = in.readInt();
    }

    public void setBuyAmount(int buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setRecordDesc(String recordDesc) {
        this.recordDesc = recordDesc;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited currency goes first, then these three values in the order the constructor
        // and readFromParcel read them. Adding a field means appending it on all three sides.
        super.writeToParcel(dest, flags);
        dest.writeString(this.recordDesc);
        dest.writeString(this.buyTime);
        dest.writeInt(this.buyAmount);
    }

    public BuyRecordBean() {
    }

    protected BuyRecordBean(Parcel in) {
        super(in);
        this.recordDesc = in.readString();
        this.buyTime = in.readString();
        this.buyAmount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BuyRecordBean> CREATOR = new Parcelable.Creator<BuyRecordBean>() {
        @Override
        public BuyRecordBean createFromParcel(Parcel source) {
            return new BuyRecordBean(source);
        }

        @Override
        public BuyRecordBean[] newArray(int size) {
            return new BuyRecordBean[size];
        }
    };
}
