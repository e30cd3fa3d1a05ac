/*
 * Adds a payment card token to BasePayTypeModel and keeps the subclass Parcelable. writeToParcel
 * writes the parent's data and then the token. The Parcel constructor reads them back in that
 * order through super(in), and CREATOR builds instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

/**
 *  WindCave 卡支付方式
 */
public class WindCaveCardPayTypeModel extends BasePayTypeModel {

    private String paymentCardToken;

    /**
     * paymentCardToken stays null until setPaymentCardToken is called.
     */
    public WindCaveCardPayTypeModel() {
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    protected WindCaveCardPayTypeModel(Parcel in) {
        super(in);
        this.paymentCardToken = in.readString();
    }

    public static final Parcelable.Creator<WindCaveCardPayTypeModel> CREATOR = new Parcelable.Creator<WindCaveCardPayTypeModel>() {
        @Override
        public WindCaveCardPayTypeModel createFromParcel(Parcel source) {
            return new WindCaveCardPayTypeModel(source);
        }

        @Override
        public WindCaveCardPayTypeModel[] newArray(int size) {
            return new WindCaveCardPayTypeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The token must stay last to match the read that follows super(in) in the Parcel
        // constructor.
        dest.writeString(this.paymentCardToken);
    }
}
