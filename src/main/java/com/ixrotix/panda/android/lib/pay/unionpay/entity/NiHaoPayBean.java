/*
 * Wraps one nested UnionPayData object and parcels it through writeParcelable, which means
 * UnionPayData must itself implement Parcelable. Reading and writing touch only this one field, so
 * both sides stay aligned.
 */
package com.ixrotix.panda.android.lib.pay.unionpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 全屏银联支付渠道信息
 */
public class NiHaoPayBean implements Parcelable {

    /**
     * 银联数据
     */
    private UnionPayData unionPayData;

    public UnionPayData getUnionPayData() {
        return unionPayData;
    }

    public void setUnionPayData(UnionPayData unionPayData) {
        this.unionPayData = unionPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested class name before its contents, and a null field is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.unionPayData, flags);
    }

    public NiHaoPayBean() {
    }

    protected NiHaoPayBean(Parcel in) {
        // UnionPayData's class loader is passed because readParcelable needs it to find that
        // class's CREATOR when it rebuilds the object.
        this.unionPayData = in.readParcelable(UnionPayData.class.getClassLoader());
    }

    public static final Parcelable.Creator<NiHaoPayBean> CREATOR = new Parcelable.Creator<NiHaoPayBean>() {
        @Override
        public NiHaoPayBean createFromParcel(Parcel source) {
            return new NiHaoPayBean(source);
        }

        @Override
        public NiHaoPayBean[] newArray(int size) {
            return new NiHaoPayBean[size];
        }
    };
}
