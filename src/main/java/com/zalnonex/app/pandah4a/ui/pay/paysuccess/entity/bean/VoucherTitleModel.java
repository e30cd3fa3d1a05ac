/*
 * Declares a payment-success item with no fields of its own that parcels nothing. writeToParcel
 * writes no data and the Parcel constructor reads none, so a round trip through CREATOR gives a
 * new instance with default state.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.BasePaySuccessBean;

public class VoucherTitleModel extends BasePaySuccessBean {

    public VoucherTitleModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected VoucherTitleModel(Parcel in) {
    }

    public static final Parcelable.Creator<VoucherTitleModel> CREATOR = new Parcelable.Creator<VoucherTitleModel>() {
        @Override
        public VoucherTitleModel createFromParcel(Parcel source) {
            return new VoucherTitleModel(source);
        }

        @Override
        public VoucherTitleModel[] newArray(int size) {
            return new VoucherTitleModel[size];
        }
    };
}
