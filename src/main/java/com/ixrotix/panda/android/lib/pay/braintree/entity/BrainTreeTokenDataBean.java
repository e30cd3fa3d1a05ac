/*
 * Holds the token uuid and client token as a Parcelable pair, nested inside BrainTreeTokenBean and
 * BrainTreePaymentModel. Both strings are written and read in the same order, so either may be
 * null and still round-trip.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreeTokenDataBean implements Parcelable {

    private String tokenUuid;
    private String clientToken;

    public String getTokenUuid() {
        return tokenUuid;
    }

    public void setTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tokenUuid);
        dest.writeString(this.clientToken);
    }

    /**
     * Empty constructor leaves both tokens null until set.
     */
    public BrainTreeTokenDataBean() {
    }

    /**
     * Read order must mirror writeToParcel, uuid then client token; reordering only one side swaps
     * the values.
     */
    protected BrainTreeTokenDataBean(Parcel in) {
        this.tokenUuid = in.readString();
        this.clientToken = in.readString();
    }

    public static final Creator<BrainTreeTokenDataBean> CREATOR = new Creator<BrainTreeTokenDataBean>() {
        @Override
        public BrainTreeTokenDataBean createFromParcel(Parcel source) {
            return new BrainTreeTokenDataBean(source);
        }

        @Override
        public BrainTreeTokenDataBean[] newArray(int size) {
            return new BrainTreeTokenDataBean[size];
        }
    };
}
