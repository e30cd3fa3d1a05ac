/*
 * Holds a payment status, a redirect URL and a term URL, and makes them parcelable. writeToParcel
 * writes paymentStatus, redirectUrl and termUrl in that order. The Parcel constructor behind
 * CREATOR and readFromParcel read them in the same order, so a field added to one of the three
 * must be added at the same place in the other two.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.world;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class WorldPayBean extends BaseParcelableBean {
    private String paymentStatus;
    private String redirectUrl;
    private String termUrl;

    public WorldPayBean() {
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTermUrl() {
        return termUrl;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTermUrl(String termUrl) {
        this.termUrl = termUrl;
    }

    /**
     * Overwrites all three fields of an existing instance.
     */
    public void readFromParcel(Parcel in) {
        paymentStatus = in.readString();
        redirectUrl = in.readString();
        termUrl = in.readString();
    }

    public static final Parcelable.Creator<WorldPayBean> CREATOR = new Parcelable.Creator<WorldPayBean>() {
        @Override
        public WorldPayBean createFromParcel(Parcel in) {
            return new WorldPayBean(in);
        }

        @Override
        public WorldPayBean[] newArray(int size) {
            return new WorldPayBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings written as null come back as null, so a reader must not assume any of the three is
     * set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentStatus);
        dest.writeString(redirectUrl);
        dest.writeString(termUrl);
    }

    protected WorldPayBean(Parcel in) {
        paymentStatus = in.readString();
        redirectUrl = in.readString();
        termUrl = in.readString();
    }
}
