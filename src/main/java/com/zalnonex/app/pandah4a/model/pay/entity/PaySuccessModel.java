/*
 * Declares a BasePaySuccessBean subtype with no fields of its own, together with the Parcelable
 * plumbing that creates it and arrays of it.
 */
package com.zalnonex.app.pandah4a.model.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.BasePaySuccessBean;

public class PaySuccessModel extends BasePaySuccessBean {


    public static final Parcelable.Creator<PaySuccessModel> CREATOR = new Parcelable.Creator<PaySuccessModel>() {

        @Override
        public PaySuccessModel createFromParcel(Parcel source) {
            return new PaySuccessModel(source);
        }

        @Override
        public PaySuccessModel[] newArray(int size) {
            return new PaySuccessModel[size];
        }
    };

    public PaySuccessModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing because the class holds no state of its own; any field added needs a matching
     * write here and a read in the Parcel constructor, in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected PaySuccessModel(Parcel in) {
    }
}
