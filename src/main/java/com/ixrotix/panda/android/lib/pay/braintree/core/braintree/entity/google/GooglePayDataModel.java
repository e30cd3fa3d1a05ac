/*
 * Carries the final amount and currency code for a Google Pay payment through Braintree, both kept
 * as strings, and makes them Parcelable. Serialisation writes the superclass state first and then
 * the two strings. The parcel constructor reads them back in that same order.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayModel;

public class GooglePayDataModel extends BrainTreePayModel {
    /**
     * googlePay 支付的最终金额
     */
    private String totalPrice;
    private String currencyCode;

    public GooglePayDataModel() {
    }

    /**
     * Convenience constructor; the base-class fields stay as the implicit no-argument superclass
     * constructor leaves them.
     */
    public GooglePayDataModel(String totalPrice, String currencyCode) {
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
    }

    protected GooglePayDataModel(Parcel in) {
        super(in);
        totalPrice = in.readString();
        currencyCode = in.readString();
    }

    public static final Parcelable.Creator<GooglePayDataModel> CREATOR = new Parcelable.Creator<GooglePayDataModel>() {
        @Override
        public GooglePayDataModel createFromParcel(Parcel in) {
            return new GooglePayDataModel(in);
        }

        @Override
        public GooglePayDataModel[] newArray(int size) {
            return new GooglePayDataModel[size];
        }
    };

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * The super call must stay first because the parcel constructor calls super(in) before reading
     * totalPrice and currencyCode; swapping either order would misalign every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(totalPrice);
        dest.writeString(currencyCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
