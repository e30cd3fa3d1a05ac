/*
 * Holds the serial string of one order as the view parameters for an order-cancel feedback screen,
 * and makes it Parcelable so it can be passed between screens. writeToParcel writes the base class
 * data first and then the serial, and CREATOR builds a new instance through the protected Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.order.cancel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderCancelFeedbackViewParams extends BaseViewParams {

    private String orderSn;

    public OrderCancelFeedbackViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    public OrderCancelFeedbackViewParams() {
    }

    /**
     * Called only from CREATOR; it reads a single string from the parcel into orderSn.
     */
    protected OrderCancelFeedbackViewParams(Parcel in) {
        this.orderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OrderCancelFeedbackViewParams> CREATOR = new Parcelable.Creator<OrderCancelFeedbackViewParams>() {
        @Override
        public OrderCancelFeedbackViewParams createFromParcel(Parcel source) {
            return new OrderCancelFeedbackViewParams(source);
        }

        @Override
        public OrderCancelFeedbackViewParams[] newArray(int size) {
            return new OrderCancelFeedbackViewParams[size];
        }
    };
}
