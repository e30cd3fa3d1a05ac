/*
 * Holds one tip option as two strings and carries it through an Android Parcel. It writes tipRate
 * and then tipRatePriceStr, and reads them back in that same order through either the Parcel
 * constructor or readFromParcel.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderTipRates extends BaseParcelableBean {

    /**
     * 转换成货币符号的比例
     */
    private String tipRate;
    /**
     * 小费金额
     */
    private String tipRatePriceStr;

    public String getTipRate() {
        return tipRate;
    }

    public void setTipRate(String tipRate) {
        this.tipRate = tipRate;
    }

    public String getTipRatePriceStr() {
        return tipRatePriceStr;
    }

    public void setTipRatePriceStr(String tipRatePriceStr) {
        this.tipRatePriceStr = tipRatePriceStr;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in readFromParcel and in the Parcel constructor must mirror these two
        // writes. Both values are strings, so swapping them would silently exchange the rate and
        // the price on the receiving side.
        dest.writeString(this.tipRate);
        dest.writeString(this.tipRatePriceStr);
    }

    /**
     * Refills an existing instance instead of creating one, so it must consume exactly the two
     * strings that writeToParcel produced.
     */
    public void readFromParcel(Parcel source) {
        this.tipRate = source.readString();
        this.tipRatePriceStr = source.readString();
    }

    public OrderTipRates() {

    }

    protected OrderTipRates(Parcel in) {
        this.tipRate = in.readString();
        this.tipRatePriceStr = in.readString();
    }

    public static final Parcelable.Creator<OrderTipRates> CREATOR = new Parcelable.Creator<OrderTipRates>() {
        @Override
        public OrderTipRates createFromParcel(Parcel source) {
            return new OrderTipRates(source);
        }

        @Override
        public OrderTipRates[] newArray(int size) {
            return new OrderTipRates[size];
        }
    };
}
