/*
 * Holds two ints, firstOrder and firstOrderRedPacket, and moves them through a Parcel in that
 * order. The Parcel constructor and readFromParcel both read the ints back in the order
 * writeToParcel writes them, so swapping either side would swap the two values.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class FirstOrderShowBean extends BaseParcelableBean {
    private int firstOrder;
    private int firstOrderRedPacket;

    public int getFirstOrder() {
        return firstOrder;
    }

    public void setFirstOrder(int firstOrder) {
        this.firstOrder = firstOrder;
    }

    public int getFirstOrderRedPacket() {
        return firstOrderRedPacket;
    }

    public void setFirstOrderRedPacket(int firstOrderRedPacket) {
        this.firstOrderRedPacket = firstOrderRedPacket;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.firstOrder);
        dest.writeInt(this.firstOrderRedPacket);
    }

    /**
     * Refills an existing instance instead of creating a new one. It reads exactly two ints, so
     * the parcel's position must sit where writeToParcel began.
     */
    public void readFromParcel(Parcel source) {
        this.firstOrder = source.readInt();
        this.firstOrderRedPacket = source.readInt();
    }

    public FirstOrderShowBean() {
    }

    protected FirstOrderShowBean(Parcel in) {
        this.firstOrder = in.readInt();
        this.firstOrderRedPacket = in.readInt();
    }

    public static final Parcelable.Creator<FirstOrderShowBean> CREATOR = new Parcelable.Creator<FirstOrderShowBean>() {
        @Override
        public FirstOrderShowBean createFromParcel(Parcel source) {
            return new FirstOrderShowBean(source);
        }

        @Override
        public FirstOrderShowBean[] newArray(int size) {
            return new FirstOrderShowBean[size];
        }
    };
}
