/*
 * Holds one sub entry with a fixed price, a display name and a sub type. They are parcelled as a
 * double, a string and an int, in that order. The Parcel constructor reads the same three values
 * in the same sequence, and a mismatch would read the bytes of one type as another. The class
 * offers no readFromParcel, so CREATOR and the Parcel constructor are its only way back from a
 * Parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class CheckStandCombinedSubModel extends BaseParcelableModel {

    /**
     * Stored as a double, so the price keeps its binary floating-point value across the parcel;
     * for example, 0.1 is written and read back as the same nearest double.
     */
    private double subFixedPrice;
    private String showName;
    private int orderSubType;

    public double getSubFixedPrice() {
        return subFixedPrice;
    }

    public void setSubFixedPrice(double subFixedPrice) {
        this.subFixedPrice = subFixedPrice;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getOrderSubType() {
        return orderSubType;
    }

    public void setOrderSubType(int orderSubType) {
        this.orderSubType = orderSubType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.subFixedPrice);
        dest.writeString(this.showName);
        dest.writeInt(this.orderSubType);
    }

    public CheckStandCombinedSubModel() {
    }

    protected CheckStandCombinedSubModel(Parcel in) {
        this.subFixedPrice = in.readDouble();
        this.showName = in.readString();
        this.orderSubType = in.readInt();
    }

    public static final Parcelable.Creator<CheckStandCombinedSubModel> CREATOR = new Parcelable.Creator<CheckStandCombinedSubModel>() {
        @Override
        public CheckStandCombinedSubModel createFromParcel(Parcel source) {
            return new CheckStandCombinedSubModel(source);
        }

        @Override
        public CheckStandCombinedSubModel[] newArray(int size) {
            return new CheckStandCombinedSubModel[size];
        }
    };
}
