/*
 * Wraps a RonghanCardPayData so the card data can be passed as one Parcelable. writeToParcel nests
 * it with writeParcelable, and the Parcel constructor restores it using that class's loader.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RonghanPayBean implements Parcelable {

    private RonghanCardPayData cardPayData;

    public RonghanCardPayData getCardPayData() {
        return cardPayData;
    }

    public void setCardPayData(RonghanCardPayData cardPayData) {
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

    public RonghanPayBean() {}

    protected RonghanPayBean(Parcel in) {
        // The nested type's class loader is used to find its CREATOR; a null card data is written
        // as null and read back as null.
        this.cardPayData = in.readParcelable(RonghanCardPayData.class.getClassLoader());
    }

    public static final Creator<RonghanPayBean> CREATOR = new Creator<RonghanPayBean>() {
        @Override
        public RonghanPayBean createFromParcel(Parcel source) {
            return new RonghanPayBean(source);
        }

        @Override
        public RonghanPayBean[] newArray(int size) {
            return new RonghanPayBean[size];
        }
    };
}
