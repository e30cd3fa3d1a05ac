/*
 * Parcelable parameters that carry the payment amount string into the PayPal screen. writeToParcel
 * writes the base class data first and then the amount, and CREATOR rebuilds an instance through
 * the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.paypal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 设置viewModel视图参数
 *
 */

@Deprecated
public class PayPalViewParams extends BaseViewParams {
    /**
     * amount
     */
    private String amount;

    public PayPalViewParams(String amount) {
        this.amount=amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The amount may be null, because writeString accepts null and readString gives back null.
        dest.writeString(this.amount);

    }

    public PayPalViewParams() {
    }

    /**
     * Used only by CREATOR when the params are restored from a parcel.
     */
    protected PayPalViewParams(Parcel in) {
        this.amount=in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PayPalViewParams> CREATOR = new Parcelable.Creator<PayPalViewParams>() {
        @Override
        public PayPalViewParams createFromParcel(Parcel source) {
            return new PayPalViewParams(source);
        }

        @Override
        public PayPalViewParams[] newArray(int size) {
            return new PayPalViewParams[size];
        }
    };
}
