/*
 * Holds a client secret string and an order number, orderSn, as one parcelable model so the two
 * travel together through an Android Parcel. Only these two strings are written, clientSecret
 * first, and both the constructor and readFromParcel read them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.model;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class StripeClientSecretModel extends BaseParcelableModel {

    private String clientSecret;
    private String orderSn;

    public StripeClientSecretModel() {
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void readFromParcel(Parcel in) {
        this.clientSecret = in.readString();
        this.orderSn = in.readString();
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters most here because both fields are strings: swapping them on one side
        // would not fail. It would just put the order number into clientSecret and the secret into
        // orderSn.
        dest.writeString(this.clientSecret);
        dest.writeString(this.orderSn);
    }

    protected StripeClientSecretModel(Parcel in) {
        this.clientSecret = in.readString();
        this.orderSn = in.readString();
    }

    public static final Creator<StripeClientSecretModel> CREATOR = new Creator<StripeClientSecretModel>() {
        @Override
        public StripeClientSecretModel createFromParcel(Parcel source) {
            return new StripeClientSecretModel(source);
        }

        @Override
        public StripeClientSecretModel[] newArray(int size) {
            return new StripeClientSecretModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
