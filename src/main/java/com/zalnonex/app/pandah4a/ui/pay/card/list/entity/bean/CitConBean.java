/*
 * Carries card entry values through an Android Parcel as a plain Parcelable with no base class: a
 * card number, the expiry month and year as ints, a CVC and a post code. They are written and read
 * in one fixed sequence of strings and ints, so both sides must change together.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CitConBean implements Parcelable {

    private String cardNumber;
    /**
     * The month and year fields default to 0 if never set, and 0 is also what a parcel round trip
     * returns for them. Any int passed to the setters is stored as given.
     */
    private int cardDateMonth;
    private int cardDateYear;
    private String cvcValue;
    private String postCode;

    public int getCardDateMonth() {
        return cardDateMonth;
    }

    public int getCardDateYear() {
        return cardDateYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvcValue() {
        return cvcValue;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setCardDateMonth(int cardDateMonth) {
        this.cardDateMonth = cardDateMonth;
    }

    public void setCardDateYear(int cardDateYear) {
        this.cardDateYear = cardDateYear;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvcValue(String cvcValue) {
        this.cvcValue = cvcValue;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public CitConBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The sequence is String, int, int, String, String. Reading an int where a string was
        // written, or the reverse, would misalign every later field in the parcel.
        dest.writeString(this.cardNumber);
        dest.writeInt(this.cardDateMonth);
        dest.writeInt(this.cardDateYear);
        dest.writeString(this.cvcValue);
        dest.writeString(this.postCode);

    }

    /**
     * This constructor must mirror writeToParcel step by step, for example reading cardDateMonth
     * before cardDateYear, or the two expiry values would come back swapped.
     */
    protected CitConBean(Parcel in) {

        this.cardNumber = in.readString();
        this.cardDateMonth = in.readInt();
        this.cardDateYear = in.readInt();
        this.cvcValue = in.readString();
        this.postCode = in.readString();

    }

    public static final Creator<CitConBean> CREATOR = new Creator<CitConBean>() {

        @Override
        public CitConBean createFromParcel(Parcel source) {
            return new CitConBean(source);
        }

        @Override
        public CitConBean[] newArray(int size) {
            return new CitConBean[size];
        }

    };
}
