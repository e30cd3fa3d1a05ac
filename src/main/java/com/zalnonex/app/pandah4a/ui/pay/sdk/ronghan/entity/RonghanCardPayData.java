/*
 * Carries three strings, a term URL, a return URL and a transaction id, through a Parcel. They are
 * written and read strictly in that order, so the Parcel constructor and writeToParcel must change
 * together or the values land in the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RonghanCardPayData implements Parcelable {

    private String termUrl;

    private String returnUrl;

    private String transactionId;

    public String getTermUrl() {
        return termUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is term, return, transaction; reordering here without changing the
        // constructor would swap values, so the return URL would come back as the term URL.
        dest.writeString(this.termUrl);
        dest.writeString(this.returnUrl);
        dest.writeString(this.transactionId);
    }

    public RonghanCardPayData() {}

    protected RonghanCardPayData(Parcel in) {
        // Mirrors the write order in writeToParcel exactly.
        this.termUrl = in.readString();
        this.returnUrl = in.readString();
        this.transactionId = in.readString();
    }

    public static final Parcelable.Creator<RonghanCardPayData> CREATOR = new Parcelable.Creator<RonghanCardPayData>() {
        @Override
        public RonghanCardPayData createFromParcel(Parcel source) {
            return new RonghanCardPayData(source);
        }

        @Override
        public RonghanCardPayData[] newArray(int size) {
            return new RonghanCardPayData[size];
        }
    };
}
