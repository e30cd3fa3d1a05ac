/*
 * Carries the stored-card details for a Braintree payment request and moves them between Android
 * components through a Parcel. Only paymentMethodToken and cardNoMd5 are written, always in that
 * order, and the Parcel constructor and readFromParcel read them back in the same order.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

/**
 * BrainTreePaymentRequestParams is  请求bt的参数类.
 *
 */
public class BrainTreePaymentRequestParams extends BasePayRequestParams implements Parcelable {
    /**
     * 支付方式凭证.
     */
    private String paymentMethodToken;
    /**
     * 卡号MD5.
     */
    private String cardNoMd5;

    public String getPaymentMethodToken() {
        return paymentMethodToken;
    }

    public void setPaymentMethodToken(String paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the constructor and readFromParcel must read
        // the same fields in the same sequence, or values land in the wrong fields.
        dest.writeString(this.paymentMethodToken);
        dest.writeString(this.cardNoMd5);
    }

    /**
     * Refills this existing instance rather than creating a new one; a null field written by
     * writeToParcel reads back as null.
     */
    public void readFromParcel(Parcel source) {
        this.paymentMethodToken = source.readString();
        this.cardNoMd5 = source.readString();
    }

    public BrainTreePaymentRequestParams() {
    }

    protected BrainTreePaymentRequestParams(Parcel in) {
        this.paymentMethodToken = in.readString();
        this.cardNoMd5 = in.readString();
    }

    public static final Parcelable.Creator<BrainTreePaymentRequestParams> CREATOR =
            new Parcelable.Creator<BrainTreePaymentRequestParams>() {
                @Override
                public BrainTreePaymentRequestParams createFromParcel(Parcel source) {
                    return new BrainTreePaymentRequestParams(source);
                }

                @Override
                public BrainTreePaymentRequestParams[] newArray(int size) {
                    return new BrainTreePaymentRequestParams[size];
                }
            };
}
