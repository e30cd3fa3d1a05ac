/*
 * Holds the card details that come back with a payment token: country code, cardholder name, and
 * expiry month and year. It is Parcelable, writing and reading the two strings and then the two
 * ints in one fixed order, so the Parcel constructor, readFromParcel and writeToParcel must stay
 * in step.
 */
package com.zalnonex.app.pandah4a.ui.pay.worldpay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class WorldPayCardBean extends BaseParcelableBean {

    private String countryCode;
    private String name;
    /**
     * Unset expiry values default to 0 rather than null, so a zero here can mean the value was
     * never filled in.
     */
    private int expiryMonth;
    private int expiryYear;

    public WorldPayCardBean() {
    }

    protected WorldPayCardBean(Parcel in) {
        countryCode = in.readString();
        name = in.readString();
        expiryMonth = in.readInt();
        expiryYear = in.readInt();
    }

    public static final Parcelable.Creator<WorldPayCardBean> CREATOR = new Parcelable.Creator<WorldPayCardBean>() {
        @Override
        public WorldPayCardBean createFromParcel(Parcel in) {
            return new WorldPayCardBean(in);
        }

        @Override
        public WorldPayCardBean[] newArray(int size) {
            return new WorldPayCardBean[size];
        }
    };

    public String getCountryCode() {
        return countryCode;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getName() {
        return name;
    }


    /**
     * Overwrites all four fields of this instance, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        countryCode = in.readString();
        name = in.readString();
        expiryMonth = in.readInt();
        expiryYear = in.readInt();
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }


    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The two int writes must stay after the two string writes; reading in any other order would
     * hand each field the bytes written for another.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(name);
        dest.writeInt(expiryMonth);
        dest.writeInt(expiryYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
