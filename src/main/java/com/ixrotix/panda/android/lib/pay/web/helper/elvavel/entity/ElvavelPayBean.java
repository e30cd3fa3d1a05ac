/*
 * Holds the URLs for a Elvavel web payment and makes them Parcelable, so they can be passed
 * between components. The four strings are written and read in one fixed order, and that order
 * defines the Parcel layout. Null values survive the round trip because writeString and readString
 * carry null.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.elvavel.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ElvavelPayBean implements Parcelable {
    /**
     * 重定向地址
     */
    private String redirectUrl;
    /**
     * termUrl is stored and parcelled in the same way as the other URLs, in second position.
     */
    private String termUrl;
    /**
     * 成功后返回网址
     */
    private String returnUrl;
    /**
     * 失败后返回网址
     */
    private String cancelUrl;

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

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is redirectUrl, termUrl, returnUrl, cancelUrl, and the Parcel constructor must
        // read in that same order. If two lines were swapped on one side only, the URLs would be
        // silently exchanged.
        dest.writeString(this.redirectUrl);
        dest.writeString(this.termUrl);
        dest.writeString(this.returnUrl);
        dest.writeString(this.cancelUrl);
    }

    public ElvavelPayBean() {
    }

    protected ElvavelPayBean(Parcel in) {
        // The reads mirror writeToParcel exactly, so any field added or reordered there must
        // change here too.
        this.redirectUrl = in.readString();
        this.termUrl = in.readString();
        this.returnUrl = in.readString();
        this.cancelUrl = in.readString();
    }

    /**
     * Android finds this field by name when it rebuilds instances from a Parcel, so its name and
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ElvavelPayBean> CREATOR = new Parcelable.Creator<ElvavelPayBean>() {
        @Override
        public ElvavelPayBean createFromParcel(Parcel source) {
            return new ElvavelPayBean(source);
        }

        @Override
        public ElvavelPayBean[] newArray(int size) {
            return new ElvavelPayBean[size];
        }
    };
}
