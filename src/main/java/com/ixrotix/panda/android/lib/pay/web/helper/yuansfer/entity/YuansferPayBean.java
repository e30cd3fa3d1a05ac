/*
 * Holds three strings (a payment URL, a term URL and a pay type) and moves them across Android
 * Parcels. Three methods handle the Parcel: writeToParcel, the Parcel constructor used by CREATOR,
 * and readFromParcel. All three use the same field order. A new field must go at the same position
 * in all three, or every later value will read back into the wrong field.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.yuansfer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class YuansferPayBean implements Parcelable {

    private String paymentUrl;
    private String termUrl;
    private String payType;


    public String getPaymentUrl() {
        return paymentUrl;
    }

    public void setPaymentUrl(String paymentUrl) {
        this.paymentUrl = paymentUrl;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentUrl);
        dest.writeString(this.termUrl);
        dest.writeString(this.payType);
    }

    /**
     * Refills an existing instance in place instead of building a new one. It must mirror
     * writeToParcel's order just as the protected constructor does.
     */
    public void readFromParcel(Parcel source) {
        this.paymentUrl = source.readString();
        this.termUrl = source.readString();
        this.payType = source.readString();
    }

    public YuansferPayBean() {
    }

    protected YuansferPayBean(Parcel in) {
        this.paymentUrl = in.readString();
        this.termUrl = in.readString();
        this.payType = in.readString();
    }

    public static final Parcelable.Creator<YuansferPayBean> CREATOR = new Parcelable.Creator<YuansferPayBean>() {
        @Override
        public YuansferPayBean createFromParcel(Parcel source) {
            return new YuansferPayBean(source);
        }

        @Override
        public YuansferPayBean[] newArray(int size) {
            return new YuansferPayBean[size];
        }
    };
}
