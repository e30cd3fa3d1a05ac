/*
 * Holds one named price line of an order, with a type code, an amount and extra info text, and
 * carries it across Android Parcels. writeToParcel, readFromParcel and the protected Parcel
 * constructor all handle the same four fields in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderAutoPriceBean extends BaseParcelableBean {
    private String itemName;
    private int itemType;
    private double itemAmount;
    private String itemInfo;

    public double getItemAmount() {
        return itemAmount;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Refills an existing instance in the same field order that writeToParcel uses; a change to
     * that order must also be made in the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.itemName = in.readString();
        this.itemType = in.readInt();
        this.itemAmount = in.readDouble();
        this.itemInfo = in.readString();
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemInfo(String itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The write order of name, type, amount, then info is the layout that both readers rely on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeInt(this.itemType);
        dest.writeDouble(this.itemAmount);
        dest.writeString(this.itemInfo);
    }

    public OrderAutoPriceBean() {
    }

    protected OrderAutoPriceBean(Parcel in) {
        this.itemName = in.readString();
        this.itemType = in.readInt();
        this.itemAmount = in.readDouble();
        this.itemInfo = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel when it unpacks an OrderAutoPriceBean, and newArray when it
     * unpacks an array of them.
     */
    public static final Creator<OrderAutoPriceBean> CREATOR = new Creator<OrderAutoPriceBean>() {
        @Override
        public OrderAutoPriceBean createFromParcel(Parcel source) {
            return new OrderAutoPriceBean(source);
        }

        @Override
        public OrderAutoPriceBean[] newArray(int size) {
            return new OrderAutoPriceBean[size];
        }
    };
}
