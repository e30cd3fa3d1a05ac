/*
 * Carries the result of a Braintree step: a payment-method nonce and device data, parceled as two
 * strings in a fixed order. The one-argument constructor leaves the nonce null, for results that
 * only have device data.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreePayResultModel implements Parcelable {

    // 支付方式nonce
    private String paymentMethodNonceString;
    // 设备信息
    private String deviceData;

    /**
     * Leaves paymentMethodNonceString null; writeToParcel still writes it, and the reading
     * constructor restores it as null.
     */
    public BrainTreePayResultModel(String deviceData) {
        this.deviceData = deviceData;
    }

    public BrainTreePayResultModel(String paymentMethodNonceString, String deviceData) {
        this.paymentMethodNonceString = paymentMethodNonceString;
        this.deviceData = deviceData;
    }

    public String getPaymentMethodNonceString() {
        return paymentMethodNonceString;
    }

    public void setPaymentMethodNonceString(String paymentMethodNonceString) {
        this.paymentMethodNonceString = paymentMethodNonceString;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMethodNonceString);
        dest.writeString(this.deviceData);
    }

    /**
     * No-argument form leaves both fields null.
     */
    public BrainTreePayResultModel() {
    }

    protected BrainTreePayResultModel(Parcel in) {
        this.paymentMethodNonceString = in.readString();
        this.deviceData = in.readString();
    }

    public static final Creator<BrainTreePayResultModel> CREATOR = new Creator<BrainTreePayResultModel>() {
        @Override
        public BrainTreePayResultModel createFromParcel(Parcel source) {
            return new BrainTreePayResultModel(source);
        }

        @Override
        public BrainTreePayResultModel[] newArray(int size) {
            return new BrainTreePayResultModel[size];
        }
    };
}
