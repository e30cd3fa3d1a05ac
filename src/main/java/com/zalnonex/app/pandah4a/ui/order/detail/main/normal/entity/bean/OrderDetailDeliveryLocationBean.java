/*
 * Holds the delivery-status view of an order on top of BaseDataBean. It carries a status name, two
 * title/content sub-titles, coordinates as strings and several int flags. It is parcelled by
 * writing the base fields first and then its own nine fields. The Parcel constructor mirrors this
 * by calling super(in) before reading them.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OrderDetailDeliveryLocationBean extends BaseDataBean {

    /**
     * orderStatusName : string   配送方式名 已取消 自取等
     * orderStatusSubTitle : {"title":"string","content":"string"}    配送方式
     * deliveryStatusSubTitle : {"title":"string","content":"string"}   取餐码
     */

    private String orderStatusName;
    private OrderDetailTipBean orderStatusSubTitle;
    private OrderDetailTipBean deliveryStatusSubTitle;
    /**
     * Coordinates are kept and parcelled as strings. Nothing here parses them, so an unparseable
     * or null value passes through unchanged.
     */
    private String longitude;
    private String latitude;
    private int orderViewStatus;
    private String deliveryStatusStr;
    private int isOutMealTime;
    private int deliveryRunType;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getOrderViewStatus() {
        return orderViewStatus;
    }

    public void setOrderViewStatus(int orderViewStatus) {
        this.orderViewStatus = orderViewStatus;
    }

    public String getDeliveryStatusStr() {
        return deliveryStatusStr;
    }

    public void setDeliveryStatusStr(String deliveryStatusStr) {
        this.deliveryStatusStr = deliveryStatusStr;
    }

    public OrderDetailTipBean getDeliveryStatusSubTitle() {
        return deliveryStatusSubTitle;
    }

    public void setDeliveryStatusSubTitle(OrderDetailTipBean deliveryStatusSubTitle) {
        this.deliveryStatusSubTitle = deliveryStatusSubTitle;
    }

    public OrderDetailTipBean getOrderStatusSubTitle() {
        return orderStatusSubTitle;
    }

    public void setOrderStatusSubTitle(OrderDetailTipBean orderStatusSubTitle) {
        this.orderStatusSubTitle = orderStatusSubTitle;
    }

    public int getIsOutMealTime() {
        return isOutMealTime;
    }

    public void setIsOutMealTime(int isOutMealTime) {
        this.isOutMealTime = isOutMealTime;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public int getDeliveryRunType() {
        return deliveryRunType;
    }

    public void setDeliveryRunType(int deliveryRunType) {
        this.deliveryRunType = deliveryRunType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is latitude, longitude, orderViewStatus, deliveryStatusStr,
        // deliveryStatusSubTitle, orderStatusSubTitle, isOutMealTime, orderStatusName,
        // deliveryRunType, which is not the declaration order. A new field must go into the same
        // slot here and in the Parcel constructor, or every value after it is read from the wrong
        // position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.orderViewStatus);
        dest.writeString(this.deliveryStatusStr);
        // writeParcelable stores the class name before the object and writes a null marker when
        // the value is null, so either sub-title may be absent and still read back as null.
        dest.writeParcelable(this.deliveryStatusSubTitle, flags);
        dest.writeParcelable(this.orderStatusSubTitle, flags);
        dest.writeInt(this.isOutMealTime);
        dest.writeString(this.orderStatusName);
        dest.writeInt(this.deliveryRunType);
    }

    public OrderDetailDeliveryLocationBean() {

    }

    protected OrderDetailDeliveryLocationBean(Parcel in) {
        super(in);
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.orderViewStatus = in.readInt();
        this.deliveryStatusStr = in.readString();
        // The class loader of OrderDetailTipBean lets readParcelable resolve the class name
        // written above. These two reads must stay in the same order as the two writes, because
        // both have the same type and a swap would go unnoticed.
        this.deliveryStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        this.orderStatusSubTitle = in.readParcelable(OrderDetailTipBean.class.getClassLoader());
        this.isOutMealTime = in.readInt();
        this.orderStatusName = in.readString();
        this.deliveryRunType = in.readInt();
    }

    public static final Parcelable.Creator<OrderDetailDeliveryLocationBean> CREATOR = new Parcelable.Creator<OrderDetailDeliveryLocationBean>() {
        @Override
        public OrderDetailDeliveryLocationBean createFromParcel(Parcel source) {
            return new OrderDetailDeliveryLocationBean(source);
        }

        @Override
        public OrderDetailDeliveryLocationBean[] newArray(int size) {
            return new OrderDetailDeliveryLocationBean[size];
        }
    };
}
