/*
 * Holds the hosted-payment settings: an int openPaymentUrl plus four URL strings for payment,
 * term, cancel and fail. The object is parcelled field by field and nested inside
 * CheckOutPayHostedPayData, whose reader rebuilds it through CREATOR. The parcel layout is one int
 * followed by four strings in declaration order. The Parcel constructor must consume them in
 * exactly that order, or every later field shifts.
 */
package com.ixrotix.panda.android.lib.pay.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @see 托管支付数据
 */
public class PayHostedPayData implements Parcelable {

    /**
     * Stays 0 when the default constructor is used and no setter is called. The code here gives no
     * meaning to particular values.
     */
    private int openPaymentUrl;
    private String paymentUrl;
    private String termUrl;
    private String cancelUrl;
    private String failUrl;

    public int getOpenPaymentUrl() {
        return openPaymentUrl;
    }

    public void setOpenPaymentUrl(int openPaymentUrl) {
        this.openPaymentUrl = openPaymentUrl;
    }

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

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public String getFailUrl() {
        return failUrl;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.openPaymentUrl);
        dest.writeString(this.paymentUrl);
        dest.writeString(this.termUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.failUrl);
    }

    public PayHostedPayData() {
    }

    protected PayHostedPayData(Parcel in) {
        // The int comes first because writeToParcel wrote it first. Reading a string here instead
        // would misalign all four string reads that follow.
        this.openPaymentUrl = in.readInt();
        this.paymentUrl = in.readString();
        this.termUrl = in.readString();
        this.cancelUrl = in.readString();
        this.failUrl = in.readString();
    }

    public static final Parcelable.Creator<PayHostedPayData> CREATOR = new Parcelable.Creator<PayHostedPayData>() {
        @Override
        public PayHostedPayData createFromParcel(Parcel source) {
            return new PayHostedPayData(source);
        }

        @Override
        public PayHostedPayData[] newArray(int size) {
            return new PayHostedPayData[size];
        }
    };
}
