/*
 * Wraps one PayHostedPayData so a hosted-payment result can travel between Android components as a
 * Parcelable. Its parcel holds only that nested object: writeParcelable writes it, and the Parcel
 * constructor reads it back with the same type's class loader. CheckOutPayResultBean nests this
 * wrapper in turn.
 */
package com.ixrotix.panda.android.lib.pay.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @see 托管支付数据
 */
public class CheckOutPayHostedPayData implements Parcelable {

    private PayHostedPayData cardPayData;

    public PayHostedPayData getCardPayData() {
        return cardPayData;
    }

    public void setCardPayData(PayHostedPayData cardPayData) {
        this.cardPayData = cardPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardPayData, flags);
    }

    public CheckOutPayHostedPayData() {
    }

    protected CheckOutPayHostedPayData(Parcel in) {
        // The class loader lets readParcelable find PayHostedPayData's CREATOR, and a field
        // written as null comes back as null.
        this.cardPayData = in.readParcelable(PayHostedPayData.class.getClassLoader());
    }

    public static final Parcelable.Creator<CheckOutPayHostedPayData> CREATOR = new Parcelable.Creator<CheckOutPayHostedPayData>() {
        @Override
        public CheckOutPayHostedPayData createFromParcel(Parcel source) {
            return new CheckOutPayHostedPayData(source);
        }

        @Override
        public CheckOutPayHostedPayData[] newArray(int size) {
            return new CheckOutPayHostedPayData[size];
        }
    };
}
