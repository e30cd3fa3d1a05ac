/*
 * Parcelable view parameters for the payment code screen that add no fields of their own, so only
 * the base class decides what is written to a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PayQrCodeViewParams extends BaseViewParams {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PayQrCodeViewParams() {
    }

    protected PayQrCodeViewParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
    }

    /**
     * Static Parcelable factory; createFromParcel goes through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<PayQrCodeViewParams> CREATOR = new Parcelable.Creator<PayQrCodeViewParams>() {
        @Override
        public PayQrCodeViewParams createFromParcel(Parcel source) {return new PayQrCodeViewParams(source);}

        @Override
        public PayQrCodeViewParams[] newArray(int size) {return new PayQrCodeViewParams[size];}
    };
}
