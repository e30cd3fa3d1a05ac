/*
 * Parcelable wrapper holding one AliPayBean, so the payment data can travel in an Intent or
 * Bundle. writeToParcel and the Parcel constructor must stay symmetric: the constructor reads back
 * exactly what was written, in the same order.
 */
package com.ixrotix.panda.android.lib.pay.ali.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 说明: QuiTrust 支付数据模型
 * </p>
 */
public class QuiTrustPayBean implements Parcelable {
    /**
     * 支付数据
     */
    private AliPayBean aliAppPayData;

    public AliPayBean getAliAppPayData() {
        return aliAppPayData;
    }

    public void setAliAppPayData(AliPayBean aliAppPayData) {
        this.aliAppPayData = aliAppPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested class name with its data. A null field is written as
        // null and reads back as null.
        dest.writeParcelable(this.aliAppPayData, flags);
    }

    public QuiTrustPayBean() {
    }

    protected QuiTrustPayBean(Parcel in) {
        // Uses AliPayBean's class loader so the nested type can be found when the Parcel is read,
        // including in another process.
        this.aliAppPayData = in.readParcelable(AliPayBean.class.getClassLoader());
    }

    /**
     * Android finds CREATOR by name through reflection to rebuild instances, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<QuiTrustPayBean> CREATOR = new Parcelable.Creator<QuiTrustPayBean>() {
        @Override
        public QuiTrustPayBean createFromParcel(Parcel source) {
            return new QuiTrustPayBean(source);
        }

        @Override
        public QuiTrustPayBean[] newArray(int size) {
            return new QuiTrustPayBean[size];
        }
    };
}
