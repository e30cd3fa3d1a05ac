/*
 * Request parameters for a Braintree payment: the nonce, device data and a token uuid on top of
 * the shared base request fields, with getters, setters and Parcelable support. The three strings
 * declared here are written and read in one fixed order.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

public class BrainTreePayRequestParams extends BasePayRequestParams implements Parcelable {


    private String paymentMethodNonce;
    // 设备信息
    private String deviceData;
    /**
     * Token uuid; BrainTreeTokenDataBean carries a field of the same name alongside the client
     * token.
     */
    private String tokenUuid;

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public String getTokenUuid() {
        return tokenUuid;
    }

    public void setTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
    }

    public BrainTreePayRequestParams() {
        super();
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them, nonce, device data,
     * token uuid; changing the order on one side only would mix up the values.
     */
    protected BrainTreePayRequestParams(Parcel in) {
        this.paymentMethodNonce = in.readString();
        this.deviceData = in.readString();
        this.tokenUuid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentMethodNonce);
        dest.writeString(this.deviceData);
        dest.writeString(this.tokenUuid);
    }

    public static final Creator<BrainTreePayRequestParams> CREATOR = new Creator<BrainTreePayRequestParams>() {
        @Override
        public BrainTreePayRequestParams createFromParcel(Parcel source) {
            return new BrainTreePayRequestParams(source);
        }

        @Override
        public BrainTreePayRequestParams[] newArray(int size) {
            return new BrainTreePayRequestParams[size];
        }
    };
}
