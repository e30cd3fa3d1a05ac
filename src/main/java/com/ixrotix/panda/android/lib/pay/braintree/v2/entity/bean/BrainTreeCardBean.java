/*
 * Holds a saved card's payment token and a hashed card-number string, and moves them across
 * Android Parcels. writeToParcel writes the token and then the hash. The Parcel constructor and
 * readFromParcel read them back in that same order, and CREATOR uses the constructor so the
 * framework can rebuild instances.
 */
package com.ixrotix.panda.android.lib.pay.braintree.v2.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreeCardBean implements Parcelable {
    // 支付卡 token
    private String paymentCardToken;
    // 卡号 md5
    private String cardNoMd5;

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public BrainTreeCardBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read positionally, so this token-then-hash order must match both readers
        // below; swapping either side breaks the round trip.
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardNoMd5);
    }

    /**
     * Refills an existing instance in place, rather than creating one through CREATOR, using the
     * same field order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.paymentCardToken = source.readString();
        this.cardNoMd5 = source.readString();
    }

    protected BrainTreeCardBean(Parcel in) {
        this.paymentCardToken = in.readString();
        this.cardNoMd5 = in.readString();
    }

    public static final Creator<BrainTreeCardBean> CREATOR = new Creator<BrainTreeCardBean>() {
        @Override
        public BrainTreeCardBean createFromParcel(Parcel source) {
            return new BrainTreeCardBean(source);
        }

        @Override
        public BrainTreeCardBean[] newArray(int size) {
            return new BrainTreeCardBean[size];
        }
    };
}
