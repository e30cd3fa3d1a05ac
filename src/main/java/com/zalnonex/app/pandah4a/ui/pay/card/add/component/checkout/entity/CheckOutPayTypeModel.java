/*
 * Holds the card data for the checkout payment type: a card token and a card signature added to
 * the base pay-type model. It travels as a Parcelable. writeToParcel writes the base-class part
 * and then the token and signature. The Parcel constructor reads them back in the same order.
 * CREATOR rebuilds the object as this subclass.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;

/**
 * checkout信用卡信息
 *
 */
public class CheckOutPayTypeModel extends BasePayTypeModel {
    /**
     * 支付卡token
     */
    private String paymentCardToken;
    /**
     * 卡签名
     */
    private String cardSign;

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }



    public String getCardSign() {
        return cardSign;
    }

    public void setCardSign(String cardSign) {
        this.cardSign = cardSign;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first, so super(in) in the constructor reads it before the token and
        // signature.
        super.writeToParcel(dest, flags);
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardSign);
    }

    public CheckOutPayTypeModel() {

    }

    /**
     * The read order, base, token, then signature, must match writeToParcel.
     */
    protected CheckOutPayTypeModel(Parcel in) {
        super(in);
        this.paymentCardToken = in.readString();
        this.cardSign = in.readString();
    }

    /**
     * The factory Android uses to rebuild this exact subclass rather than the base model.
     */
    public static final Parcelable.Creator<CheckOutPayTypeModel> CREATOR = new Parcelable.Creator<CheckOutPayTypeModel>() {
        @Override
        public CheckOutPayTypeModel createFromParcel(Parcel source) {
            return new CheckOutPayTypeModel(source);
        }

        @Override
        public CheckOutPayTypeModel[] newArray(int size) {
            return new CheckOutPayTypeModel[size];
        }
    };
}
