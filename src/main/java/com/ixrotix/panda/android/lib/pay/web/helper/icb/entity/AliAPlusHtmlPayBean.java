/*
 * Carries one HTML payment page as a string and parcels it. IcbPayDataBean nests it for the ICB
 * result.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.icb.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AliAPlusHtmlPayBean implements Parcelable {
    private String paymentHtml;

    public String getPaymentHtml() {
        return paymentHtml;
    }

    public void setPaymentHtml(String paymentHtml) {
        this.paymentHtml = paymentHtml;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This single string is the whole parcel layout. A null paymentHtml is written as a null
        // string and reads back as null in the Parcel constructor.
        dest.writeString(this.paymentHtml);
    }

    public AliAPlusHtmlPayBean() {
    }

    protected AliAPlusHtmlPayBean(Parcel in) {
        this.paymentHtml = in.readString();
    }

    /**
     * Parcel.readParcelable looks up this public static CREATOR by reflection when IcbPayDataBean
     * restores its nested field, so it must keep this name.
     */
    public static final Parcelable.Creator<AliAPlusHtmlPayBean> CREATOR =
            new Parcelable.Creator<AliAPlusHtmlPayBean>() {
                @Override
                public AliAPlusHtmlPayBean createFromParcel(Parcel source) {
                    return new AliAPlusHtmlPayBean(source);
                }

                @Override
                public AliAPlusHtmlPayBean[] newArray(int size) {
                    return new AliAPlusHtmlPayBean[size];
                }
            };
}
