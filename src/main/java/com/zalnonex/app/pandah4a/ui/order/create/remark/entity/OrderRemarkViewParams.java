/*
 * Holds the parameters for opening the order remark page: the remark text, an int view status and
 * a delivery type string. It extends BaseViewParams and is passed through Android Parcels.
 * writeToParcel lets the base class write its data first, then writes remark, delivery type and
 * status. CREATOR rebuilds instances through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.remark.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderRemarkViewParams extends BaseViewParams {

    private String orderRemark;
    private int orderViewStatus;
    private String deliveryType;

    public OrderRemarkViewParams() {
    }

    /**
     * Sets only the remark and status; delivery type stays null until setDeliveryType is called.
     */
    public OrderRemarkViewParams(
            String orderRemark,
            int orderViewStatus) {
        this.orderRemark = orderRemark;
        this.orderViewStatus = orderViewStatus;
    }

    /**
     * Opens the remark page on an earlier remark: its text is what the page starts with.
     */
    public OrderRemarkViewParams(OrderRemarkBean orderRemark) {
        // A null bean gives a null remark. In this constructor the status stays 0 and the delivery
        // type stays null.
        this.orderRemark = orderRemark == null ? null : orderRemark.getDesc();
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public int getOrderViewStatus() {
        return orderViewStatus;
    }

    public void setOrderViewStatus(int orderViewStatus) {
        this.orderViewStatus = orderViewStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data is written before this class's three fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderRemark);
        dest.writeString(this.deliveryType);
        dest.writeInt(this.orderViewStatus);
    }

    protected OrderRemarkViewParams(Parcel in) {
        // Reads remark, delivery type, then status. This is the order writeToParcel uses for them,
        // not the order the fields are declared in.
        this.orderRemark = in.readString();
        this.deliveryType = in.readString();
        this.orderViewStatus = in.readInt();
    }

    public static final Parcelable.Creator<OrderRemarkViewParams> CREATOR = new Parcelable.Creator<OrderRemarkViewParams>() {
        @Override
        public OrderRemarkViewParams createFromParcel(Parcel source) {
            return new OrderRemarkViewParams(source);
        }

        @Override
        public OrderRemarkViewParams[] newArray(int size) {
            return new OrderRemarkViewParams[size];
        }
    };
}
