/*
 * Describes one bound card by its payment token, masked card number and card signature, on top of
 * the shared fields in BaseCardBean. Parcelling writes the base fields first and then these three
 * strings. The Parcel constructor reads them in the same order, so this class and its base must
 * keep matching layouts.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类说明: checkout 卡信息
 */
public class CheckOutCardBean extends BaseCardBean {

    /**
     * 付款卡唯一标识
     */
    private String paymentCardToken;
    /**
     * 已绑卡卡号，如4122 **** **** ****
     */
    private String cardNumber;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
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
        super.writeToParcel(dest, flags);
        // After the base fields the order is token, number, signature, and the Parcel constructor
        // reads them in exactly this sequence.
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardSign);
    }


    public CheckOutCardBean() {
    }

    /**
     * super(in) must run first because the base-class fields come before this class's strings in
     * the parcel.
     */
    protected CheckOutCardBean(Parcel in) {
        super(in);
        this.paymentCardToken = in.readString();
        this.cardNumber = in.readString();
        this.cardSign = in.readString();
    }

    public static final Parcelable.Creator<CheckOutCardBean> CREATOR = new Parcelable.Creator<CheckOutCardBean>() {
        @Override
        public CheckOutCardBean createFromParcel(Parcel source) {
            return new CheckOutCardBean(source);
        }

        @Override
        public CheckOutCardBean[] newArray(int size) {
            return new CheckOutCardBean[size];
        }
    };
}
