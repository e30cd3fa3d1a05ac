/*
 * Result of preparing a Braintree payment: either a final price plus token data, or an error
 * string, chosen by which constructor is used. Parceling writes the two nested beans with
 * writeParcelable and then the error string; the reading constructor restores them in that order,
 * rebuilding each bean through its own class loader.
 */
package com.ixrotix.panda.android.lib.pay.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BrainTreePaymentModel implements Parcelable {

    private BrainTreeFinalPriceBean finalPriceBean;
    private BrainTreeTokenDataBean tokenDataBean;
    private String errorString;

    /**
     * Success form: errorString stays null.
     */
    public BrainTreePaymentModel(BrainTreeFinalPriceBean finalPriceBean, BrainTreeTokenDataBean tokenDataBean) {
        this.finalPriceBean = finalPriceBean;
        this.tokenDataBean = tokenDataBean;
    }

    /**
     * Error form: price and token stay null; writeParcelable writes a null marker for each and
     * readParcelable returns null, so the error survives parceling with empty beans.
     */
    public BrainTreePaymentModel(String errorString) {
        this.errorString = errorString;
    }

    public BrainTreeFinalPriceBean getFinalPriceBean() {
        return finalPriceBean;
    }

    public void setFinalPriceBean(BrainTreeFinalPriceBean finalPriceBean) {
        this.finalPriceBean = finalPriceBean;
    }

    public BrainTreeTokenDataBean getTokenDataBean() {
        return tokenDataBean;
    }

    public void setTokenDataBean(BrainTreeTokenDataBean tokenDataBean) {
        this.tokenDataBean = tokenDataBean;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.finalPriceBean, flags);
        dest.writeParcelable(this.tokenDataBean, flags);
        dest.writeString(this.errorString);
    }

    public BrainTreePaymentModel() {
    }

    protected BrainTreePaymentModel(Parcel in) {
        // The bean class's own class loader lets readParcelable find its CREATOR; the read order
        // must stay price, token, error to match writeToParcel.
        this.finalPriceBean = in.readParcelable(BrainTreeFinalPriceBean.class.getClassLoader());
        this.tokenDataBean = in.readParcelable(BrainTreeTokenDataBean.class.getClassLoader());
        this.errorString = in.readString();
    }

    public static final Creator<BrainTreePaymentModel> CREATOR = new Creator<BrainTreePaymentModel>() {
        @Override
        public BrainTreePaymentModel createFromParcel(Parcel source) {
            return new BrainTreePaymentModel(source);
        }

        @Override
        public BrainTreePaymentModel[] newArray(int size) {
            return new BrainTreePaymentModel[size];
        }
    };
}
