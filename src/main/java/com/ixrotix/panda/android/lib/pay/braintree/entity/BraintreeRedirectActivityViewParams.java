/*
 * Bundles the inputs for the Braintree redirect activity: pay type, Braintree token, amount,
 * optional card data, currency code and payment version. It is Parcelable so it can be handed to
 * the activity; writeToParcel and the reading constructor walk the six fields in one fixed order,
 * the int first, then strings with the card model nested by writeParcelable.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card.BrainTreeCardPayDataModel;

public class BraintreeRedirectActivityViewParams implements Parcelable {

    /**
     * Plain int, so it defaults to 0 when unset and can never round-trip as null.
     */
    private int payType;
    private String brainTreeToken;
    /**
     * Amount is kept as a string and not parsed here, so its formatting passes through unchanged.
     */
    private String amount;
    /**
     * May be null; writeParcelable writes a null marker and readParcelable returns null for it.
     */
    private BrainTreeCardPayDataModel cardInfoData;
    private String currencyCode;
    private String paymentVersion;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getBrainTreeToken() {
        return brainTreeToken;
    }

    public void setBrainTreeToken(String brainTreeToken) {
        this.brainTreeToken = brainTreeToken;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public BrainTreeCardPayDataModel getCardInfoData() {
        return cardInfoData;
    }

    public void setCardInfoData(BrainTreeCardPayDataModel cardInfoData) {
        this.cardInfoData = cardInfoData;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPaymentVersion() {
        return paymentVersion;
    }

    public void setPaymentVersion(String paymentVersion) {
        this.paymentVersion = paymentVersion;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // payType goes first as an int, so the reading constructor must call readInt before any
        // readString.
        dest.writeInt(this.payType);
        dest.writeString(this.brainTreeToken);
        dest.writeString(this.amount);
        dest.writeParcelable(this.cardInfoData, flags);
        dest.writeString(this.currencyCode);
        dest.writeString(this.paymentVersion);
    }

    public BraintreeRedirectActivityViewParams() {
    }

    protected BraintreeRedirectActivityViewParams(Parcel in) {
        this.payType = in.readInt();
        this.brainTreeToken = in.readString();
        this.amount = in.readString();
        // Uses the card model's class loader so its CREATOR is found; this read must stay between
        // amount and currency code to match the write order.
        this.cardInfoData = in.readParcelable(BrainTreeCardPayDataModel.class.getClassLoader());
        this.currencyCode = in.readString();
        this.paymentVersion = in.readString();
    }

    public static final Creator<BraintreeRedirectActivityViewParams> CREATOR = new Creator<BraintreeRedirectActivityViewParams>() {
        @Override
        public BraintreeRedirectActivityViewParams createFromParcel(Parcel source) {
            return new BraintreeRedirectActivityViewParams(source);
        }

        @Override
        public BraintreeRedirectActivityViewParams[] newArray(int size) {
            return new BraintreeRedirectActivityViewParams[size];
        }
    };
}
