/*
 * Holds four URL strings for an Eximbay Kakao payment and carries them across Android Parcels.
 * writeToParcel, the Parcel constructor used by CREATOR, and readFromParcel all walk the fields in
 * the same order: redirectUrl, termUrl, cancelUrl, closeUrl.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.eximbay.kakao.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EximbayKaKaoPayBean implements Parcelable {
    private String redirectUrl;
    private String termUrl;
    private String cancelUrl;
    private String closeUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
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

    public String getCloseUrl() {
        return closeUrl;
    }

    public void setCloseUrl(String closeUrl) {
        this.closeUrl = closeUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format. The Parcel constructor and readFromParcel read by
        // position, so reordering or adding a field in one place without the others shifts every
        // later value into the wrong field.
        dest.writeString(this.redirectUrl);
        dest.writeString(this.termUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.closeUrl);
    }

    /**
     * Refills an existing instance in place from the same four-string layout and overwrites all
     * four fields. The Parcel must be positioned at the first of these strings.
     */
    public void readFromParcel(Parcel source) {
        this.redirectUrl = source.readString();
        this.termUrl = source.readString();
        this.cancelUrl = source.readString();
        this.closeUrl = source.readString();
    }

    public EximbayKaKaoPayBean() {
    }

    protected EximbayKaKaoPayBean(Parcel in) {
        this.redirectUrl = in.readString();
        this.termUrl = in.readString();
        this.cancelUrl = in.readString();
        this.closeUrl = in.readString();
    }

    public static final Creator<EximbayKaKaoPayBean> CREATOR = new Creator<EximbayKaKaoPayBean>() {
        @Override
        public EximbayKaKaoPayBean createFromParcel(Parcel source) {
            return new EximbayKaKaoPayBean(source);
        }

        @Override
        public EximbayKaKaoPayBean[] newArray(int size) {
            return new EximbayKaKaoPayBean[size];
        }
    };
}
