/*
 * Holds a delivery person's position as latitude and longitude strings plus an integer order view
 * status, and makes it parcelable. writeToParcel writes the parent's data first, then latitude,
 * longitude and the status. The Parcel constructor calls super(in) before reading the same three
 * fields in the same order, so the parent consumes its part of the stream first. CREATOR rebuilds
 * instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * <p>
 * 配送员位置信息
 */
public class OrderDetailDriverBean extends BaseDataBean {

    private String latitude;
    private String longitude;
    /**
     * Being a primitive int, this stays 0 until it is set or read from a Parcel.
     */
    private int orderViewStatus;

    public OrderDetailDriverBean() {
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOrderViewStatus() {
        return orderViewStatus;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderViewStatus(int orderViewStatus) {
        this.orderViewStatus = orderViewStatus;
    }

    public static final Creator<OrderDetailDriverBean> CREATOR = new Creator<OrderDetailDriverBean>() {
        public OrderDetailDriverBean createFromParcel(Parcel source) {
            return new OrderDetailDriverBean(source);
        }

        public OrderDetailDriverBean[] newArray(int size) {
            return new OrderDetailDriverBean[size];
        }
    };

    /**
     * Parcel初始化顺序和继承关系有关
     */
    protected OrderDetailDriverBean(Parcel in) {
        super(in);
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.orderViewStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        // Written with writeInt, so the constructor must read it with readInt after both
        // coordinate strings.
        dest.writeInt(this.orderViewStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
