/*
 * Wraps one BraintreeV2PaymentBean so the whole V2 payment payload can travel through a Parcel as
 * a single object, handing its fields to the nested bean's own Parcelable code.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreeV2PayBean implements Parcelable {
    private BraintreeV2PaymentBean v2PaymentData;

    public BraintreeV2PaymentBean getV2PaymentData() {
        return v2PaymentData;
    }

    public void setV2PaymentData(BraintreeV2PaymentBean v2PaymentData) {
        this.v2PaymentData = v2PaymentData;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name and handles null, so the constructor and
        // readFromParcel must read with readParcelable and a class loader that can find
        // BraintreeV2PaymentBean.
        dest.writeParcelable(this.v2PaymentData, flags);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the nested bean on this instance; a null written earlier reads back as null.
        this.v2PaymentData = source.readParcelable(BraintreeV2PaymentBean.class.getClassLoader());
    }

    public BrainTreeV2PayBean() {
    }

    protected BrainTreeV2PayBean(Parcel in) {
        this.v2PaymentData = in.readParcelable(BraintreeV2PaymentBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrainTreeV2PayBean> CREATOR = new Parcelable.Creator<BrainTreeV2PayBean>() {
        @Override
        public BrainTreeV2PayBean createFromParcel(Parcel source) {
            return new BrainTreeV2PayBean(source);
        }

        @Override
        public BrainTreeV2PayBean[] newArray(int size) {
            return new BrainTreeV2PayBean[size];
        }
    };
}
