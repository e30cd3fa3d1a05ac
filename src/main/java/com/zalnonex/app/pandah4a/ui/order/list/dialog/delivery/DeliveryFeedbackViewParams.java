/*
 * Parcelable arguments for a delivery feedback screen. They hold an order number and a feedback
 * text, both filled in through setters after the no-argument constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.list.dialog.delivery;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 运力反馈view params
 */

public class DeliveryFeedbackViewParams extends BaseViewParams {
    private String orderSn;
    private String feedback;


    /**
     * Leaves both strings null until setOrderSn and setFeedback are called.
     */
    public DeliveryFeedbackViewParams() {
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data first, then orderSn and feedback; the Parcel constructor reads the two strings
        // back in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.feedback);
    }

    protected DeliveryFeedbackViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.feedback = in.readString();
    }

    /**
     * Rebuilds the params and arrays of them when Android unparcels this type.
     */
    public static final Creator<DeliveryFeedbackViewParams> CREATOR = new Creator<DeliveryFeedbackViewParams>() {
        @Override
        public DeliveryFeedbackViewParams createFromParcel(Parcel source) {
            return new DeliveryFeedbackViewParams(source);
        }

        @Override
        public DeliveryFeedbackViewParams[] newArray(int size) {
            return new DeliveryFeedbackViewParams[size];
        }
    };
}
