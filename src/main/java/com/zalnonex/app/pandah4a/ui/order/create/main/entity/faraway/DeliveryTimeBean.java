/*
 * Holds one delivery time slot as start, end and stop time strings plus an int delivery amount,
 * and lets Android pass it between components as a Parcel. writeToParcel and the protected Parcel
 * constructor handle the four fields in the same sequence, and CREATOR rebuilds the object through
 * that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 运力时段
 *
 */
public class DeliveryTimeBean extends BaseParcelableBean {

    private String startTime;
    private String endTime;
    private String stopTime;
    private int deliveryAmount;

    public DeliveryTimeBean() {
    }

    public int getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setDeliveryAmount(int deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors that
        // would need a flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is start, end, stop, then amount, and the Parcel constructor must read it back
        // the same way. Three neighbouring fields are strings, so swapping two writes would not
        // throw; their values would just land in each other's fields.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.stopTime);
        dest.writeInt(this.deliveryAmount);
    }

    /**
     * Rebuilds the slot by reading the fields in the sequence writeToParcel wrote them;
     * CREATOR.createFromParcel calls it.
     */
    protected DeliveryTimeBean(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.stopTime = in.readString();
        this.deliveryAmount = in.readInt();
    }

    public static final Parcelable.Creator<DeliveryTimeBean> CREATOR = new Parcelable.Creator<DeliveryTimeBean>() {
        @Override
        public DeliveryTimeBean createFromParcel(Parcel source) {
            return new DeliveryTimeBean(source);
        }

        @Override
        public DeliveryTimeBean[] newArray(int size) {
            return new DeliveryTimeBean[size];
        }
    };
}
