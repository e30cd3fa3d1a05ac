/*
 * View parameters for a fee-details dialog, carrying one fee item bean and a currency string
 * between screens as a Parcelable via writeToParcel, the Parcel constructor and CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;

public class CheckoutFeeDetailsDialogViewParams extends BaseViewParams {
    /**
     * May be null; writeParcelable and readParcelable carry a null through the parcel as null.
     */
    private OrderAmountItemDesBean orderAmountItemDesBean;
    private String currency;

    public OrderAmountItemDesBean getOrderAmountItemDesBean() {
        return orderAmountItemDesBean;
    }

    public void setOrderAmountItemDesBean(OrderAmountItemDesBean orderAmountItemDesBean) {
        this.orderAmountItemDesBean = orderAmountItemDesBean;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The bean goes before the currency string and the Parcel constructor reads the two in
        // that order, so a new field must be added at the same position in both.
        dest.writeParcelable(this.orderAmountItemDesBean, flags);
        dest.writeString(this.currency);
    }

    public CheckoutFeeDetailsDialogViewParams() {
    }

    protected CheckoutFeeDetailsDialogViewParams(Parcel in) {
        // Loading with OrderAmountItemDesBean's class loader lets the parcel resolve that class's
        // own CREATOR.
        this.orderAmountItemDesBean = in.readParcelable(OrderAmountItemDesBean.class.getClassLoader());
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<CheckoutFeeDetailsDialogViewParams> CREATOR = new Parcelable.Creator<CheckoutFeeDetailsDialogViewParams>() {
        @Override
        public CheckoutFeeDetailsDialogViewParams createFromParcel(Parcel source) {
            return new CheckoutFeeDetailsDialogViewParams(source);
        }

        @Override
        public CheckoutFeeDetailsDialogViewParams[] newArray(int size) {
            return new CheckoutFeeDetailsDialogViewParams[size];
        }
    };
}
