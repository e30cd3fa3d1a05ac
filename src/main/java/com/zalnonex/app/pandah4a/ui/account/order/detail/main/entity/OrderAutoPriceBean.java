/*
 * Holds one item entry (a name, a key, an int type, a double amount and an info string) and
 * carries it across Android Parcels. writeToParcel writes the five fields in a fixed order. The
 * Parcel constructor and readFromParcel read them back in that same order, so all three must
 * change together. CREATOR lets the platform rebuild single instances and arrays from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderAutoPriceBean extends BaseParcelableBean {
    /**
     * Used by the platform to rebuild instances from a Parcel. Each one goes through the protected
     * Parcel constructor.
     */
    public static final Creator<OrderAutoPriceBean> CREATOR = new Creator<OrderAutoPriceBean>() {
        @Override
        public OrderAutoPriceBean createFromParcel(Parcel in) {
            return new OrderAutoPriceBean(in);
        }

        @Override
        public OrderAutoPriceBean[] newArray(int size) {
            return new OrderAutoPriceBean[size];
        }
    };

    public String getItemName() {
        return itemName;
    }

    private String itemName;

    public String getItemKey() {
        return itemKey;
    }

    private String itemKey;

    public int getItemType() {
        return itemType;
    }

    private int itemType;
    public double getItemAmount() {
        return itemAmount;
    }

    private double itemAmount;
    public String getItemInfo() {
        return itemInfo;
    }

    private String itemInfo;

    public OrderAutoPriceBean() {
    }

    /**
     * Refills an existing instance in place. It reads the same five fields in the order
     * writeToParcel writes them.
     */
    public void readFromParcel(Parcel in) {
        itemName = in.readString();
        itemKey = in.readString();
        itemType = in.readInt();
        itemAmount = in.readDouble();
        itemInfo = in.readString();
    }

    public void setItemAmount(double itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemInfo(String itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, key, type, amount, info. Both readers depend on it, and reordering
        // here without them shifts every later value.
        dest.writeString(itemName);
        dest.writeString(itemKey);
        dest.writeInt(itemType);
        dest.writeDouble(itemAmount);
        dest.writeString(itemInfo);
    }



    /**
     * Mirrors readFromParcel field for field.
     */
    protected OrderAutoPriceBean(Parcel in) {
        itemName = in.readString();
        itemKey = in.readString();
        itemType = in.readInt();
        itemAmount = in.readDouble();
        itemInfo = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
