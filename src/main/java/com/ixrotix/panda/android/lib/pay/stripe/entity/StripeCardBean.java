/*
 * Describes a card as eight strings and carries it across Android components as a Parcelable. The
 * setters fill the fields. writeToParcel flattens them in declaration order, and CREATOR rebuilds
 * the bean through the Parcel constructor, which reads them back in that same order.
 */
package com.ixrotix.panda.android.lib.pay.stripe.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StripeCardBean implements Parcelable {

    /**
     * Expiry year and month are kept as strings, so no numeric parsing or range check happens in
     * this class.
     */
    private String type;//类型，如 card
    private String last4;//卡号后四位
    private String expYear;//有效期(年)
    private String expMonth;//有效期(月)
    private String brand;//卡品牌
    private String country;//所属国家
    private String paymentMethodId;//唯一标识
    private String cardNoMd5;//卡号MD5

    public StripeCardBean() {
    }

    public String getBrand() {
        return brand;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public String getCountry() {
        return country;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getLast4() {
        return last4;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getType() {
        return type;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.last4);
        dest.writeString(this.expYear);
        dest.writeString(this.expMonth);
        dest.writeString(this.brand);
        dest.writeString(this.country);
        dest.writeString(this.paymentMethodId);
        dest.writeString(this.cardNoMd5);
    }

    protected StripeCardBean(Parcel in) {
        this.type = in.readString();
        this.last4 = in.readString();
        this.expYear = in.readString();
        this.expMonth = in.readString();
        this.brand = in.readString();
        this.country = in.readString();
        this.paymentMethodId = in.readString();
        this.cardNoMd5 = in.readString();
    }

    /**
     * createFromParcel hands the source to the protected constructor. newArray lets the platform
     * build a typed array when an array of cards is read from a parcel.
     */
    public static final Creator<StripeCardBean> CREATOR = new Creator<StripeCardBean>() {
        @Override
        public StripeCardBean createFromParcel(Parcel source) {
            return new StripeCardBean(source);
        }

        @Override
        public StripeCardBean[] newArray(int size) {
            return new StripeCardBean[size];
        }
    };
}
