/*
 * Holds six string values for a payment web view (a page url, a title and four further urls) and
 * moves them between Android components as a Parcelable. Callers fill it through the setters.
 * writeToParcel flattens the strings in a fixed order, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.ixrotix.panda.android.lib.pay.checkout.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PayWebViewParams implements Parcelable {
    private String url;
    private String title;
    private String succeedUrl;
    private String returnUrl;
    private String cancelUrl;
    private String declinedUrl;

    /**
     * Leaves every field null until the matching setter runs.
     */
    public PayWebViewParams() {
    }

    public String getCancelUrl() {
        return cancelUrl;
    }

    public String getDeclinedUrl() {
        return declinedUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getSucceedUrl() {
        return succeedUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCancelUrl(String cancelUrl) {
        this.cancelUrl = cancelUrl;
    }

    public void setDeclinedUrl(String declinedUrl) {
        this.declinedUrl = declinedUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setSucceedUrl(String succeedUrl) {
        this.succeedUrl = succeedUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Zero flags no file descriptors in the contents, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.succeedUrl);
        dest.writeString(this.returnUrl);
        dest.writeString(this.cancelUrl);
        dest.writeString(this.declinedUrl);
    }

    protected PayWebViewParams(Parcel in) {
        this.url = in.readString();
        this.title = in.readString();
        this.succeedUrl = in.readString();
        this.returnUrl = in.readString();
        this.cancelUrl = in.readString();
        this.declinedUrl = in.readString();
    }

    public static final Creator<PayWebViewParams> CREATOR = new Creator<PayWebViewParams>() {
        @Override
        public PayWebViewParams createFromParcel(Parcel source) {
            return new PayWebViewParams(source);
        }

        @Override
        public PayWebViewParams[] newArray(int size) {
            return new PayWebViewParams[size];
        }
    };
}
