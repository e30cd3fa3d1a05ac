/*
 * Wraps one public key string so it can pass between Android components as a Parcelable.
 * writeToParcel writes that single string, and CREATOR rebuilds the bean by reading it back.
 */
package com.ixrotix.panda.android.lib.pay.checkout.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishableKeyBean implements Parcelable {
    private String publicKey;

    public PublishableKeyBean() {
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publicKey);
    }

    /**
     * Reads back the one string writeToParcel wrote, so a parcel holding this bean uses exactly
     * one string entry.
     */
    protected PublishableKeyBean(Parcel in) {
        this.publicKey = in.readString();
    }

    public static final Creator<PublishableKeyBean> CREATOR = new Creator<PublishableKeyBean>() {
        @Override
        public PublishableKeyBean createFromParcel(Parcel source) {
            return new PublishableKeyBean(source);
        }

        @Override
        public PublishableKeyBean[] newArray(int size) {
            return new PublishableKeyBean[size];
        }
    };
}
