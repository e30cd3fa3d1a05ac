/*
 * Parcelable carrier for an order number and an int payment type. writeToParcel writes orderSn and
 * then paymentType, the Parcel constructor reads them in the same order, and CREATOR builds
 * instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.react.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class OrderPaymentRNParamsModel extends BaseParcelableModel {
    /**
     * paymentType defaults to 0 when the no-arg constructor is used and setPaymentType is never
     * called.
     */
    private int paymentType;
    private String orderSn;

    public OrderPaymentRNParamsModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return this.orderSn;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no field names, only a sequence. Swapping these writes without swapping
        // the reads would read the string slot as an int.
        dest.writeString(this.orderSn);
        dest.writeInt(this.paymentType);
    }

    protected OrderPaymentRNParamsModel(Parcel in) {
        // readString returns null where a null orderSn was written, so a missing order number
        // round-trips as null.
        this.orderSn = in.readString();
        this.paymentType = in.readInt();
    }

    public static final Parcelable.Creator<OrderPaymentRNParamsModel> CREATOR = new Parcelable.Creator<OrderPaymentRNParamsModel>() {
        @Override
        public OrderPaymentRNParamsModel createFromParcel(Parcel source) {
            return new OrderPaymentRNParamsModel(source);
        }

        @Override
        public OrderPaymentRNParamsModel[] newArray(int size) {
            return new OrderPaymentRNParamsModel[size];
        }
    };
}
