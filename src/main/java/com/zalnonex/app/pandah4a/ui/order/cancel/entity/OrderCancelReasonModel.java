/*
 * Holds one order-cancellation reason text plus a selection flag, and passes it between Android
 * components as a Parcelable. Only the reason text crosses the parcel. writeToParcel writes that
 * single string, and both the Parcel constructor and readFromParcel read it back, so a restored
 * copy always has isSelect false.
 */
package com.zalnonex.app.pandah4a.ui.order.cancel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class OrderCancelReasonModel extends BaseParcelableModel {

    private String orderCancelReason;
    private boolean isSelect;

    public OrderCancelReasonModel(String orderCancelReason) {
        this.orderCancelReason = orderCancelReason;
    }

    public String getOrderCancelReason() {
        return orderCancelReason;
    }

    public void setOrderCancelReason(String orderCancelReason) {
        this.orderCancelReason = orderCancelReason;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCancelReason);
    }

    /**
     * Reads the same single string that writeToParcel writes and overwrites the reason on an
     * existing instance; isSelect keeps whatever value it had.
     */
    public void readFromParcel(Parcel source) {
        this.orderCancelReason = source.readString();
    }

    public OrderCancelReasonModel() {
    }

    protected OrderCancelReasonModel(Parcel in) {
        this.orderCancelReason = in.readString();
    }

    public static final Parcelable.Creator<OrderCancelReasonModel> CREATOR = new Parcelable.Creator<OrderCancelReasonModel>() {
        @Override
        public OrderCancelReasonModel createFromParcel(Parcel source) {
            return new OrderCancelReasonModel(source);
        }

        @Override
        public OrderCancelReasonModel[] newArray(int size) {
            return new OrderCancelReasonModel[size];
        }
    };
}
