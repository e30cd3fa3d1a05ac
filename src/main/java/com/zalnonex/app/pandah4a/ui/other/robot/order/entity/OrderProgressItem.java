/*
 * Holds one step of an order's progress: ids, order number, creation time in raw and text form,
 * status code and text, and an online-pay flag. It moves across Android Parcels. writeToParcel,
 * readFromParcel and the Parcel constructor all use the same field order. CREATOR builds new
 * instances through the Parcel constructor, while readFromParcel refills an existing one.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderProgressItem extends BaseParcelableBean {

    private long orderProgressId;
    private long userId;
    private String orderSn;
    private long createTime;
    /**
     * Text form of createTime, set separately; nothing here keeps the two in step.
     */
    private String createTimeStr;
    private int orderStatus;
    private String orderStatusValue;
    private String orderStatusRemarkValue;
    /**
     * Held as an int flag rather than a boolean and parcelled with writeInt.
     */
    private int isOnlinePay;

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getOrderStatusRemarkValue() {
        return orderStatusRemarkValue;
    }

    public void setOrderStatusRemarkValue(String orderStatusRemarkValue) {
        this.orderStatusRemarkValue = orderStatusRemarkValue;
    }

    public long getOrderProgressId() {
        return orderProgressId;
    }

    public void setOrderProgressId(long orderProgressId) {
        this.orderProgressId = orderProgressId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    @Override
    public int describeContents() {
        // Zero because only longs, ints and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderProgressId);
        dest.writeLong(this.userId);
        dest.writeString(this.orderSn);
        dest.writeLong(this.createTime);
        dest.writeString(this.createTimeStr);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusValue);
        dest.writeString(this.orderStatusRemarkValue);
        dest.writeInt(this.isOnlinePay);
    }


    /**
     * Refills this existing object from data written by writeToParcel. CREATOR never calls it.
     */
    public void readFromParcel(Parcel source) {
        this.orderProgressId = source.readLong();
        this.userId = source.readLong();
        this.orderSn = source.readString();
        this.createTime = source.readLong();
        this.createTimeStr = source.readString();
        this.orderStatus = source.readInt();
        this.orderStatusValue = source.readString();
        this.orderStatusRemarkValue = source.readString();
        this.isOnlinePay = source.readInt();
    }

    /**
     * Leaves all fields at Java defaults: zero for numbers and null for strings.
     */
    public OrderProgressItem() {
    }

    protected OrderProgressItem(Parcel in) {
        this.orderProgressId = in.readLong();
        this.userId = in.readLong();
        this.orderSn = in.readString();
        this.createTime = in.readLong();
        this.createTimeStr = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusValue = in.readString();
        this.orderStatusRemarkValue = in.readString();
        this.isOnlinePay = in.readInt();
    }

    /**
     * Required by the Parcelable contract. Android reads this static field to rebuild single items
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OrderProgressItem> CREATOR = new Parcelable.Creator<OrderProgressItem>() {
        @Override
        public OrderProgressItem createFromParcel(Parcel source) {
            return new OrderProgressItem(source);
        }

        @Override
        public OrderProgressItem[] newArray(int size) {
            // Returns an array of nulls sized for the incoming items.
            return new OrderProgressItem[size];
        }
    };
}
