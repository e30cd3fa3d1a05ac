/*
 * Describes one delivery option by name and integer id, plus a flag saying whether it is currently
 * selected, and supports being written to and rebuilt from an Android Parcel.
 */
package com.zalnonex.app.pandah4a.model.order.virtual;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class DeliveryWay extends BaseParcelableBean {
    private String deliveryWayName;
    private int deliveryId;
    /**
     * Read through isSelect() and changed through setSelect; stored in a Parcel as one byte.
     */
    private boolean isSelect;

    public int getDeliveryId() {
        return deliveryId;
    }

    public String getDeliveryWayName() {
        return deliveryWayName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public void setDeliveryWayName(String deliveryWayName) {
        this.deliveryWayName = deliveryWayName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public DeliveryWay() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is name, id, then selection flag, and the Parcel constructor must read in
        // that same order.
        dest.writeString(this.deliveryWayName);
        dest.writeInt(this.deliveryId);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected DeliveryWay(Parcel in) {
        this.deliveryWayName = in.readString();
        this.deliveryId = in.readInt();
        // Any non-zero byte counts as selected.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Gives Android a way to rebuild instances from a Parcel; newArray returns an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<DeliveryWay> CREATOR = new Parcelable.Creator<DeliveryWay>() {
        @Override
        public DeliveryWay createFromParcel(Parcel source) {
            return new DeliveryWay(source);
        }

        @Override
        public DeliveryWay[] newArray(int size) {
            return new DeliveryWay[size];
        }
    };

}
