/*
 * Holds a Stripe public key and an add-card version string, parcelled as two strings in that
 * order. The Parcel constructor and the public readFromParcel both consume that same layout.
 * readFromParcel refills an existing instance, while the constructor creates a new one.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StripeKeyBean implements Parcelable {
    //公钥
    private String publicKey;
    //添加卡片的版本
    private String stAddCardVersion;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getStAddCardVersion() {
        return stAddCardVersion;
    }

    public void setStAddCardVersion(String stAddCardVersion) {
        this.stAddCardVersion = stAddCardVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publicKey);
        dest.writeString(this.stAddCardVersion);
    }

    /**
     * Overwrites both fields starting from the parcel's current position, so the caller must
     * position the parcel where writeToParcel's output begins.
     */
    public void readFromParcel(Parcel source) {
        this.publicKey = source.readString();
        this.stAddCardVersion = source.readString();
    }

    public StripeKeyBean() {
    }

    /**
     * Mirrors readFromParcel, so any change to the layout must be made in writeToParcel,
     * readFromParcel and here together.
     */
    protected StripeKeyBean(Parcel in) {
        this.publicKey = in.readString();
        this.stAddCardVersion = in.readString();
    }

    public static final Parcelable.Creator<StripeKeyBean> CREATOR = new Parcelable.Creator<StripeKeyBean>() {
        @Override
        public StripeKeyBean createFromParcel(Parcel source) {
            return new StripeKeyBean(source);
        }

        @Override
        public StripeKeyBean[] newArray(int size) {
            return new StripeKeyBean[size];
        }
    };
}
