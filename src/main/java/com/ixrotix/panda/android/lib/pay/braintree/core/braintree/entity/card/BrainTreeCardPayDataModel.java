/*
 * Holds the card details for a Braintree card payment as strings: number, expiry month and year,
 * CVC and an optional billing postcode. It lets them travel between Android components as a
 * Parcelable. Values are filled through the setters after the no-argument constructor. The parcel
 * constructor rebuilds an instance by calling the superclass parcel constructor and then reading
 * the five strings.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayModel;

public class BrainTreeCardPayDataModel extends BrainTreePayModel {
    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 信用卡过期月份 MM
     */
    private String month;
    /**
     * 信用卡过期年份 yyyy
     */
    private String year;
    /**
     * CVC 校验号
     */
    private String cvc;
    /**
     * 可选：信用卡账单地址的邮编
     */
    private String postCode;

    public BrainTreeCardPayDataModel() {
    }

    /**
     * Reads the superclass state first, then the five card strings in the order number, month,
     * year, CVC, postcode; any change to this order must be matched in writeToParcel.
     */
    protected BrainTreeCardPayDataModel(Parcel in) {
        super(in);
        cardNumber = in.readString();
        month = in.readString();
        year = in.readString();
        cvc = in.readString();
        postCode = in.readString();
    }

    /**
     * Android calls this creator to rebuild single instances from a parcel and to allocate typed
     * arrays when unparcelling arrays or lists.
     */
    public static final Parcelable.Creator<BrainTreeCardPayDataModel> CREATOR = new Parcelable.Creator<BrainTreeCardPayDataModel>() {
        @Override
        public BrainTreeCardPayDataModel createFromParcel(Parcel in) {
            return new BrainTreeCardPayDataModel(in);
        }

        @Override
        public BrainTreeCardPayDataModel[] newArray(int size) {
            return new BrainTreeCardPayDataModel[size];
        }
    };

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvc() {
        return cvc;
    }

    public String getMonth() {
        return month;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getYear() {
        return year;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five card strings in the order number, month, year, CVC, postcode; writeString
     * accepts null, so unset fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(month);
        dest.writeString(year);
        dest.writeString(cvc);
        dest.writeString(postCode);
    }
}
