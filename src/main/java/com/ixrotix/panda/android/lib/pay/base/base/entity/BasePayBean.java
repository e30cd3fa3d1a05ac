/*
 * Parcelable holding a channel number, an order number and a pay scene type. writeToParcel writes
 * channel, orderSn and paySceneType in that order and the protected Parcel constructor reads them
 * in the same order, with CREATOR exposing that constructor to the framework.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * BasePayBean
 *
 */

public class BasePayBean implements Parcelable {

    public static final Creator<BasePayBean> CREATOR = new Creator<BasePayBean>() {
        @Override
        public BasePayBean createFromParcel(Parcel parcel) {
            return new BasePayBean(parcel);
        }

        @Override
        public BasePayBean[] newArray(int i) {
            return new BasePayBean[i];
        }
    };

    /**
     * Stored as an int, unlike the String channel in PaymentResultBean.
     */
    private int channel;

    private String orderSn;

    /**
     * payScenesType
     */
    private int paySceneType;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    /**
     * Leaves channel and paySceneType at 0 and orderSn null.
     */
    public BasePayBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order must mirror the constructor's reads: int, String, int.
        parcel.writeInt(this.channel);
        parcel.writeString(this.orderSn);
        parcel.writeInt(this.paySceneType);
    }

    protected BasePayBean(Parcel parcel) {
        this.channel = parcel.readInt();
        this.orderSn = parcel.readString();
        this.paySceneType = parcel.readInt();
    }
}
