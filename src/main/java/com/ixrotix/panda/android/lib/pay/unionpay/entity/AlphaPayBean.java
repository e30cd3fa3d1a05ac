/*
 * Carries a single raw string of payment data and makes it Parcelable, so it can travel inside an
 * Intent or Bundle. It also rides nested inside UnionPayResultBean.
 */
package com.ixrotix.panda.android.lib.pay.unionpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlphaPayBean implements Parcelable {

    /**
     * 银联原始数据
     */
    private String unionPayData;

    public String getUnionPayData() {
        return unionPayData;
    }

    public void setUnionPayData(String unionPayData) {
        this.unionPayData = unionPayData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written, so the Parcel constructor reads exactly one string back;
        // writeString and readString also carry null.
        dest.writeString(this.unionPayData);
    }

    public AlphaPayBean() {
    }

    protected AlphaPayBean(Parcel in) {
        this.unionPayData = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel, so it must
     * stay public static final and named CREATOR.
     */
    public static final Parcelable.Creator<AlphaPayBean> CREATOR = new Parcelable.Creator<AlphaPayBean>() {
        @Override
        public AlphaPayBean createFromParcel(Parcel source) {
            return new AlphaPayBean(source);
        }

        @Override
        public AlphaPayBean[] newArray(int size) {
            return new AlphaPayBean[size];
        }
    };
}
