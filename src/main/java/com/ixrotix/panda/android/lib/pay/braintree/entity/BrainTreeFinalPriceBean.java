/*
 * Wraps a single final price string in a Parcelable so it can be written to and read from a
 * Parcel; that string is the parcel's only entry.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreeFinalPriceBean implements Parcelable {
    private String finalPrice;

    public BrainTreeFinalPriceBean() {
    }

    /**
     * Rebuilds the bean from the single string written by writeToParcel, which may be null if
     * finalPrice was never set.
     */
    protected BrainTreeFinalPriceBean(Parcel in) {
        finalPrice = in.readString();
    }

    public static final Creator<BrainTreeFinalPriceBean> CREATOR = new Creator<BrainTreeFinalPriceBean>() {
        @Override
        public BrainTreeFinalPriceBean createFromParcel(Parcel in) {
            return new BrainTreeFinalPriceBean(in);
        }

        @Override
        public BrainTreeFinalPriceBean[] newArray(int size) {
            return new BrainTreeFinalPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(finalPrice);
    }
}
