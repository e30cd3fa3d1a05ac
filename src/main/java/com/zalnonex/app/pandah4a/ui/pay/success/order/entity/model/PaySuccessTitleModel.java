/*
 * A BasePaySuccessModel subtype with no fields of its own, so writeToParcel writes nothing and the
 * Parcel constructor reads nothing; each instance carries only its type through a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model;

import android.os.Parcel;

public class PaySuccessTitleModel extends BasePaySuccessModel {
    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public PaySuccessTitleModel() {
    }

    /**
     * This constructor takes nothing from the Parcel, which matches writeToParcel writing nothing.
     */
    protected PaySuccessTitleModel(Parcel in) {
    }

    /**
     * Rebuilds instances through the Parcel constructor, so no bytes are consumed when one is
     * read.
     */
    public static final Creator<PaySuccessTitleModel> CREATOR = new Creator<PaySuccessTitleModel>() {
        @Override
        public PaySuccessTitleModel createFromParcel(Parcel source) {
            return new PaySuccessTitleModel(source);
        }

        @Override
        public PaySuccessTitleModel[] newArray(int size) {
            return new PaySuccessTitleModel[size];
        }
    };
}
