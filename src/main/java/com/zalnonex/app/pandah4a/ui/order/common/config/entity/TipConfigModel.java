/*
 * Holds two display names for tips, the tip name and a price name. It implements Parcelable
 * directly with no base class, so its Parcel layout is just the two strings.
 */
package com.zalnonex.app.pandah4a.ui.order.common.config.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TipConfigModel implements Parcelable {

    /**
     * tip的name
     */
    private String orderTipName;
    private String orderPriceName;

    /**
     * Both names stay null until they are set.
     */
    public TipConfigModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes orderTipName before orderPriceName. The Parcel constructor reads them in that order,
     * so swapping either side would put each name into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderTipName);
        dest.writeString(this.orderPriceName);
    }

    public String getOrderTipName() {
        return orderTipName;
    }

    public void setOrderTipName(String orderTipName) {
        this.orderTipName = orderTipName;
    }

    public String getOrderPriceName() {
        return orderPriceName;
    }

    public void setOrderPriceName(String orderPriceName) {
        this.orderPriceName = orderPriceName;
    }

    protected TipConfigModel(Parcel in) {
        this.orderTipName = in.readString();
        this.orderPriceName = in.readString();
    }

    public static final Parcelable.Creator<TipConfigModel> CREATOR = new Parcelable.Creator<TipConfigModel>() {
        @Override
        public TipConfigModel createFromParcel(Parcel source) {
            return new TipConfigModel(source);
        }

        @Override
        public TipConfigModel[] newArray(int size) {
            return new TipConfigModel[size];
        }
    };
}
