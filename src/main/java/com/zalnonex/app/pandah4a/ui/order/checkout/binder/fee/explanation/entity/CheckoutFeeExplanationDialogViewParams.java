/*
 * View parameters for a fee-explanation dialog, holding a list of fee item beans and a currency
 * string and passing them as a Parcelable through writeToParcel, the Parcel constructor and
 * CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.explanation.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;

import java.util.List;

public class CheckoutFeeExplanationDialogViewParams extends BaseViewParams {
    private List<OrderAmountItemDesBean> orderAmountItemDesList;
    private String currency;

    public List<OrderAmountItemDesBean> getOrderAmountItemDesList() {
        return orderAmountItemDesList;
    }

    public void setOrderAmountItemDesList(List<OrderAmountItemDesBean> orderAmountItemDesList) {
        this.orderAmountItemDesList = orderAmountItemDesList;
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
        // writeTypedList writes the size and then each element's own fields without class names,
        // which is why the reader needs OrderAmountItemDesBean.CREATOR; a null list is written as
        // a size of -1.
        dest.writeTypedList(this.orderAmountItemDesList);
        dest.writeString(this.currency);
    }

    public CheckoutFeeExplanationDialogViewParams() {
    }

    protected CheckoutFeeExplanationDialogViewParams(Parcel in) {
        // createTypedArrayList returns null for a size of -1, so a null list stays null and an
        // empty list comes back as a new empty ArrayList; the currency string is read after the
        // list, matching the write order.
        this.orderAmountItemDesList = in.createTypedArrayList(OrderAmountItemDesBean.CREATOR);
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<CheckoutFeeExplanationDialogViewParams> CREATOR = new Parcelable.Creator<CheckoutFeeExplanationDialogViewParams>() {
        @Override
        public CheckoutFeeExplanationDialogViewParams createFromParcel(Parcel source) {
            return new CheckoutFeeExplanationDialogViewParams(source);
        }

        @Override
        public CheckoutFeeExplanationDialogViewParams[] newArray(int size) {
            return new CheckoutFeeExplanationDialogViewParams[size];
        }
    };
}
