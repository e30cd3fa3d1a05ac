/*
 * Mutable card record that can be passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor are a matched pair that must handle the same 14 values in the same
 * order: thirteen strings plus one int in thirteenth position. The framework calls CREATOR to
 * rebuild an instance from a parcel; the no-argument constructor with setters is used for ordinary
 * creation.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardBean implements Parcelable {
    private String last4;
    private String expMonth;
    private String expYear;
    private String brand;
    private String paymentMethodId;
    private String paymentCardToken;
    private String cardNoMd5;
    private String showDesc;
    private String cardNumber;
    private String bindId;
    private String cardCountryCode;
    private String cardType;
    /**
     * The only primitive field, so it reads 0 rather than null when unset, and it is parcelled
     * with writeInt/readInt instead of writeString.
     */
    private int isDiscount;
    private String marketingDiscount;

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getCardCountryCode() {
        return cardCountryCode;
    }

    public void setCardCountryCode(String cardCountryCode) {
        this.cardCountryCode = cardCountryCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getMarketingDiscount() {
        return marketingDiscount;
    }

    public void setMarketingDiscount(String marketingDiscount) {
        this.marketingDiscount = marketingDiscount;
    }

    @Override
    public int describeContents() {
        // 0 because nothing in this object is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel holds no field names, only order: each write here pairs with the read at the same
        // position in the protected constructor. A null string is written as null and reads back
        // as null.
        dest.writeString(this.last4);
        dest.writeString(this.expMonth);
        dest.writeString(this.expYear);
        dest.writeString(this.brand);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardNoMd5);
        dest.writeString(this.showDesc);
        dest.writeString(this.cardNumber);
        dest.writeString(this.bindId);
        dest.writeString(this.cardCountryCode);
        dest.writeString(this.cardType);
        // If this int moved or changed type on only one side, every read after it would pull the
        // wrong bytes, for example marketingDiscount being read from the position of an int.
        dest.writeInt(this.isDiscount);
        dest.writeString(this.marketingDiscount);
    }

    public BankCardBean() {
    }

    /**
     * Reads back in exactly the write order. A new field must be added to both methods at the same
     * position; appending to one side only shifts every later value.
     */
    protected BankCardBean(Parcel in) {
        this.last4 = in.readString();
        this.expMonth = in.readString();
        this.expYear = in.readString();
        this.brand = in.readString();
        this.paymentMethodId = in.readString();
        this.paymentCardToken = in.readString();
        this.cardNoMd5 = in.readString();
        this.showDesc = in.readString();
        this.cardNumber = in.readString();
        this.bindId = in.readString();
        this.cardCountryCode = in.readString();
        this.cardType = in.readString();
        this.isDiscount = in.readInt();
        this.marketingDiscount = in.readString();
    }

    /**
     * Android finds this through reflection, so it must stay public static final and be named
     * CREATOR.
     */
    public static final Parcelable.Creator<BankCardBean> CREATOR = new Parcelable.Creator<BankCardBean>() {
        @Override
        public BankCardBean createFromParcel(Parcel source) {
            return new BankCardBean(source);
        }

        @Override
        public BankCardBean[] newArray(int size) {
            // Returns an array whose slots are all null; only its length comes from size.
            return new BankCardBean[size];
        }
    };
}
