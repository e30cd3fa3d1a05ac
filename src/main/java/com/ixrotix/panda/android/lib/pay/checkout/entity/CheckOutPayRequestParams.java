/*
 * Carries the three card-token strings of a checkout payment request on top of
 * BasePayRequestParams and moves them through a Parcel. The parcel format is positional:
 * writeToParcel emits paymentCardToken, cardToken and cardSign in that order, and the Parcel
 * constructor reads them back in the same order. Any new field must therefore be added at the same
 * position in both methods.
 */
package com.ixrotix.panda.android.lib.pay.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams;

public class CheckOutPayRequestParams extends BasePayRequestParams implements Parcelable {

    private String paymentCardToken;
    private String cardToken;
    private String cardSign;


    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public String getCardSign() {
        return cardSign;
    }

    public void setCardSign(String cardSign) {
        this.cardSign = cardSign;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; writeString records the null and readString returns
        // it, so unset tokens survive the round trip.
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardToken);
        dest.writeString(this.cardSign);
    }

    public CheckOutPayRequestParams() {
    }

    protected CheckOutPayRequestParams(Parcel in) {
        this.paymentCardToken = in.readString();
        this.cardToken = in.readString();
        this.cardSign = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name when it unparcels this type, so it must
     * keep this name and stay public and static.
     */
    public static final Parcelable.Creator<CheckOutPayRequestParams> CREATOR = new Parcelable.Creator<CheckOutPayRequestParams>() {
        @Override
        public CheckOutPayRequestParams createFromParcel(Parcel source) {
            return new CheckOutPayRequestParams(source);
        }

        @Override
        public CheckOutPayRequestParams[] newArray(int size) {
            return new CheckOutPayRequestParams[size];
        }
    };
}
