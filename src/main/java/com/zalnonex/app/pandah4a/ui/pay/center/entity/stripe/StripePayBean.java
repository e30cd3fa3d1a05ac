/*
 * Carries two strings for one payment step, a publishable key and a client secret, and moves them
 * through Android parcels. writeToParcel writes publishableApiKey and then clientSecret. The
 * Parcel constructor and readFromParcel both read them back in that same order, so the three must
 * change together.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class StripePayBean extends BaseParcelableBean {
    public StripePayBean() {
    }

    /**
     * Used by CREATOR. Reading in a different order from writeToParcel would put the secret into
     * the key field and the key into the secret field.
     */
    protected StripePayBean(Parcel in) {
        publishableApiKey = in.readString();
        clientSecret = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publishableApiKey);
        dest.writeString(clientSecret);
    }

    private String publishableApiKey;
    private String clientSecret;

    public String getClientSecret() {
        return clientSecret;
    }

    public String getPublishableApiKey() {
        return publishableApiKey;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setPublishableApiKey(String publishableApiKey) {
        this.publishableApiKey = publishableApiKey;
    }

    /**
     * Fills an existing instance from a parcel in the same order as the constructor; a string
     * written as null is read back as null.
     */
    public void readFromParcel(Parcel in) {
        publishableApiKey = in.readString();
        clientSecret = in.readString();
    }

    public static final Parcelable.Creator<StripePayBean> CREATOR = new Parcelable.Creator<StripePayBean>() {
        @Override
        public StripePayBean createFromParcel(Parcel in) {
            return new StripePayBean(in);
        }

        @Override
        public StripePayBean[] newArray(int size) {
            return new StripePayBean[size];
        }
    };
}
