/*
 * Holds the UnionPay payment data string as a Parcelable so it can be handed between Android
 * components intact.
 */
package com.ixrotix.panda.android.lib.pay.unionpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银联支付的信息数据
 */
public class UnionPayData implements Parcelable {
    private String payData;

    public String getPayData() {
        return payData;
    }

    public void setPayData(String payData) {
        this.payData = payData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the read in the Parcel constructor, which expects this single
        // string first.
        dest.writeString(this.payData);
    }

    public UnionPayData() {
    }

    protected UnionPayData(Parcel in) {
        this.payData = in.readString();
    }

    public static final Parcelable.Creator<UnionPayData> CREATOR = new Parcelable.Creator<UnionPayData>() {
        @Override
        public UnionPayData createFromParcel(Parcel source) {
            return new UnionPayData(source);
        }

        @Override
        public UnionPayData[] newArray(int size) {
            // Returns a null-filled array of the requested size for Parcel to populate.
            return new UnionPayData[size];
        }
    };
}
