/*
 * Carries the order number into SecondHalfPriceActivity as parcelable screen parameters. The order
 * number is set through a constructor or setter. writeToParcel adds it after the base fields, and
 * CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.order.other.second.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class SecondHalfPriceViewParams extends BaseViewParams {

    private String orderSn;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public SecondHalfPriceViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields are written first, and the order number follows them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    public SecondHalfPriceViewParams() {
    }

    /**
     * Used by CREATOR to rebuild params from a parcel; it reads only the order number.
     */
    protected SecondHalfPriceViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this factory to turn parcels back into params objects and to create arrays of
     * them.
     */
    public static final Parcelable.Creator<SecondHalfPriceViewParams> CREATOR = new Parcelable.Creator<SecondHalfPriceViewParams>() {
        @Override
        public SecondHalfPriceViewParams createFromParcel(Parcel source) {
            return new SecondHalfPriceViewParams(source);
        }

        @Override
        public SecondHalfPriceViewParams[] newArray(int size) {
            return new SecondHalfPriceViewParams[size];
        }
    };
}
