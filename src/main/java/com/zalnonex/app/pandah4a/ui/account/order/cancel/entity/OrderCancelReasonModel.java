/*
 * Models one order-cancel reason as a text label plus an in-memory selected flag, so a reason list
 * can show and toggle a choice. The text travels through a Parcel through writeToParcel, the
 * Parcel constructor used by CREATOR, or readFromParcel on an existing instance.
 */
package com.zalnonex.app.pandah4a.ui.account.order.cancel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 取消原因
 */
public class OrderCancelReasonModel extends BaseParcelableModel {

    private String orderCancelReason;

    /**
     * Selection is held in memory only: writeToParcel writes just the reason text, so an instance
     * rebuilt from a parcel starts with this flag false.
     */
    private boolean isSelect;

    public OrderCancelReasonModel(@NonNull String orderCancelReason) {
        this.orderCancelReason = orderCancelReason;
    }

    public String getOrderCancelReason() {
        return orderCancelReason;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Overwrites the reason with the next string in the parcel and leaves isSelect as it was.
     */
    public void readFromParcel(Parcel in) {
        this.orderCancelReason = in.readString();
    }

    public void setOrderCancelReason(String orderCancelReason) {
        this.orderCancelReason = orderCancelReason;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderCancelReason);
    }

    public OrderCancelReasonModel() {
    }

    protected OrderCancelReasonModel(Parcel in) {
        this.orderCancelReason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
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
