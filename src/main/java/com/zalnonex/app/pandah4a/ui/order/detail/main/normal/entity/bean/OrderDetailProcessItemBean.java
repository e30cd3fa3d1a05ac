/*
 * Holds one entry of an order's status history, a time string and a status text, and carries it
 * across Android Parcel boundaries. writeToParcel writes both strings in a fixed order. The
 * protected Parcel constructor, reached through CREATOR, and readFromParcel read them back in that
 * same order. The getters and setters touch only the two fields and do no formatting or checks.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @功能：订单状态
 */
public class OrderDetailProcessItemBean extends BaseParcelableBean {
    /**
     * Kept as a String, so nothing here parses or validates it; a null value comes back as null
     * after a parcel round trip.
     */
    private String createTimeStr;
    private String orderStatusStr;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Both readers below read createTimeStr first, so
        // swapping either write would exchange the two values on the receiving side.
        dest.writeString(this.createTimeStr);
        dest.writeString(this.orderStatusStr);
    }

    /**
     * Refills an existing instance instead of creating a new one. The parcel must be positioned at
     * data produced by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.createTimeStr = source.readString();
        this.orderStatusStr = source.readString();
    }

    public OrderDetailProcessItemBean() {
    }

    protected OrderDetailProcessItemBean(Parcel in) {
        this.createTimeStr = in.readString();
        this.orderStatusStr = in.readString();
    }

    public static final Parcelable.Creator<OrderDetailProcessItemBean> CREATOR =
            new Parcelable.Creator<OrderDetailProcessItemBean>() {
                @Override
                public OrderDetailProcessItemBean createFromParcel(Parcel source) {
                    return new OrderDetailProcessItemBean(source);
                }

                @Override
                public OrderDetailProcessItemBean[] newArray(int size) {
                    return new OrderDetailProcessItemBean[size];
                }
            };
}
