/*
 * Carries one entry of an order's progress history: status code with its text and remark, creation
 * time, payment flag and ids. It passes between Android components as a Parcelable. writeToParcel
 * writes nine fields in a fixed order, and both the Parcel constructor used by CREATOR and
 * readFromParcel read them back in that same order.
 */
package com.zalnonex.app.pandah4a.model.order.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderProgressItem extends BaseParcelableBean {

    private long orderProgressId;
    private long userId;
    private String orderSn;
    private long createTime;
    private String createTimeStr;
    private int orderStatus;
    private String orderStatusValue;
    private String orderStatusRemarkValue;
    private int isOnlinePay;

    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public long getOrderProgressId() {
        return orderProgressId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusRemarkValue() {
        return orderStatusRemarkValue;
    }

    public String getOrderStatusValue() {
        return orderStatusValue;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public void setOrderProgressId(long orderProgressId) {
        this.orderProgressId = orderProgressId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusRemarkValue(String orderStatusRemarkValue) {
        this.orderStatusRemarkValue = orderStatusRemarkValue;
    }

    public void setOrderStatusValue(String orderStatusValue) {
        this.orderStatusValue = orderStatusValue;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Refills an existing instance from a parcel. It must read the same types in the same order as
     * writeToParcel, or every later field shifts; swapping the two leading longs, for example,
     * would exchange orderProgressId and userId.
     */
    public void readFromParcel(Parcel donor) {
        orderProgressId = donor.readLong();
        userId = donor.readLong();
        orderSn = donor.readString();
        createTime = donor.readLong();
        createTimeStr = donor.readString();
        orderStatus = donor.readInt();
        orderStatusValue = donor.readString();
        orderStatusRemarkValue = donor.readString();
        isOnlinePay = donor.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. Any added, removed or reordered field must be
        // changed here, in readFromParcel and in the Parcel constructor together.
        dest.writeLong(orderProgressId);
        dest.writeLong(userId);
        dest.writeString(orderSn);
        dest.writeLong(createTime);
        dest.writeString(createTimeStr);
        dest.writeInt(orderStatus);
        dest.writeString(orderStatusValue);
        dest.writeString(orderStatusRemarkValue);
        dest.writeInt(isOnlinePay);
    }

    /**
     * Required by the Parcelable contract. createFromParcel calls the protected Parcel
     * constructor, not readFromParcel.
     */
    public static final Parcelable.Creator<OrderProgressItem> CREATOR = new Parcelable.Creator<OrderProgressItem>() {

        @Override
        public OrderProgressItem createFromParcel(Parcel source) {
            return new OrderProgressItem(source);
        }

        @Override
        public OrderProgressItem[] newArray(int size) {
            return new OrderProgressItem[size];
        }
    };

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

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

}
