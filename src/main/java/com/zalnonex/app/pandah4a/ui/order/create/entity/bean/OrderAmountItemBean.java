/*
 * Holds one line of an order's bill amounts (name, key, type, amount and info) on top of the
 * currency fields it inherits, and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, with the inherited
 * fields first, or the values read back shift into the wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 下单账单金额元素bean
 */
public class OrderAmountItemBean extends BaseCurrencyBean{

    private String itemName;
    private String itemKey;
    private int itemType;
    private long itemAmount;
    private String itemInfo;


    public long getItemAmount() {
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
     * Fills only this class's five fields from the parcel's current position, in the order
     * writeToParcel writes them.
     */
    public void readFromParcel(Parcel source) {
        this.itemName = source.readString();
        this.itemKey = source.readString();
        this.itemType = source.readInt();
        this.itemAmount = source.readLong();
        this.itemInfo = source.readString();
    }

    public void setItemAmount(long itemAmount) {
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



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited fields go first because the Parcel constructor calls super(in) before
        // reading the five fields below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.itemName);
        dest.writeString(this.itemKey);
        dest.writeInt(this.itemType);
        dest.writeLong(this.itemAmount);
        dest.writeString(this.itemInfo);
    }

    public OrderAmountItemBean() {
    }

    /**
     * Reads the inherited fields, then itemName, itemKey, itemType, itemAmount and itemInfo,
     * matching writeToParcel; a long read out of place would misalign every later read.
     */
    protected OrderAmountItemBean(Parcel in) {
        super(in);
        this.itemName = in.readString();
        this.itemKey = in.readString();
        this.itemType = in.readInt();
        this.itemAmount = in.readLong();
        this.itemInfo = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild beans from a parcel; newArray returns an array
     * of nulls for the caller to fill.
     */
    public static final Parcelable.Creator<OrderAmountItemBean> CREATOR = new Parcelable.Creator<OrderAmountItemBean>() {
        @Override
        public OrderAmountItemBean createFromParcel(Parcel source) {
            return new OrderAmountItemBean(source);
        }

        @Override
        public OrderAmountItemBean[] newArray(int size) {
            return new OrderAmountItemBean[size];
        }
    };
}
