/*
 * An empty Parcelable base for payment data that carries no fields, so parceling writes and reads
 * nothing of its own; the PayPal model extends it.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreePayModel implements Parcelable {

    public BrainTreePayModel() {
    }

    /**
     * Reads nothing, matching writeToParcel, which writes nothing; a subclass passes its parcel
     * here first.
     */
    protected BrainTreePayModel(Parcel in) {
    }

    public static final Creator<BrainTreePayModel> CREATOR = new Creator<BrainTreePayModel>() {
        @Override
        public BrainTreePayModel createFromParcel(Parcel in) {
            return new BrainTreePayModel(in);
        }

        @Override
        public BrainTreePayModel[] newArray(int size) {
            return new BrainTreePayModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
