/*
 * Order number, status text and creation time of one order, passed to the UDesk screens as a
 * Parcelable. All three are plain strings and any may be null. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel is read back by position,
 * not by name.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class UDeskOrderParams extends BaseParcelableModel {

    private String orderSn;
    private String orderStatusString;
    private String orderCreateTime;

    /**
     * Stores the strings as given, with no check for null or empty values.
     */
    public UDeskOrderParams(String orderSn, String orderStatusString, String orderCreateTime) {
        this.orderSn = orderSn;
        this.orderStatusString = orderStatusString;
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderStatusString() {
        return orderStatusString;
    }

    public void setOrderStatusString(String orderStatusString) {
        this.orderStatusString = orderStatusString;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order orderSn, status, create time. The Parcel constructor reads them in
        // this order, so moving a line on one side only would swap values.
        dest.writeString(this.orderSn);
        dest.writeString(this.orderStatusString);
        dest.writeString(this.orderCreateTime);
    }

    public UDeskOrderParams() {
    }

    /**
     * writeString and readString keep nulls, so a missing field comes back as null.
     */
    protected UDeskOrderParams(Parcel in) {
        this.orderSn = in.readString();
        this.orderStatusString = in.readString();
        this.orderCreateTime = in.readString();
    }

    /**
     * Used by readParcelable in the view params classes to rebuild this object from its parcel
     * data.
     */
    public static final Parcelable.Creator<UDeskOrderParams> CREATOR = new Parcelable.Creator<UDeskOrderParams>() {
        @Override
        public UDeskOrderParams createFromParcel(Parcel source) {
            return new UDeskOrderParams(source);
        }

        @Override
        public UDeskOrderParams[] newArray(int size) {
            return new UDeskOrderParams[size];
        }
    };
}
