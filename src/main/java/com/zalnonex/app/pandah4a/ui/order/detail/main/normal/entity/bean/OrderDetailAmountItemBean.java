/*
 * Describes one line of an order's amount breakdown: amounts, icon type, texts, key and type. It
 * can nest further lines of the same kind in mergeList, which forms a tree. The whole tree moves
 * through an Android Parcel, and both the Parcel constructor and readFromParcel recurse into
 * mergeList through this class's own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class OrderDetailAmountItemBean extends BaseParcelableBean {

    /**
     * itemAmount : 0
     * itemIconType : 0
     * itemInfo : string
     * itemKey : string
     * itemName : string
     * itemType : 0
     */

    private int itemAmount;
    private int itemIconType;
    private String itemInfo;
    private String itemKey;
    private String itemName;
    private int itemType;
    /**
     * Child lines of the same type. Null and empty stay distinct after parcelling, because a null
     * list is written as a -1 marker and read back as null.
     */
    private List<OrderDetailAmountItemBean> mergeList;
    private int originalAmount;


    public void setItemAmount(int itemAmount) {
        this.itemAmount = itemAmount;
    }

    public int getItemAmount() {
        return itemAmount;
    }

    public void setItemIconType(int itemIconType) {
        this.itemIconType = itemIconType;
    }

    public int getItemIconType() {
        return itemIconType;
    }

    public void setItemInfo(String itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    public String getItemKey() {
        return itemKey;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public List<OrderDetailAmountItemBean> getMergeList() {
        return mergeList;
    }

    public void setMergeList(List<OrderDetailAmountItemBean> mergeList) {
        this.mergeList = mergeList;
    }

    public int getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(int originalAmount) {
        this.originalAmount = originalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: itemAmount, itemIconType, itemInfo, itemKey,
        // itemName, itemType, mergeList, originalAmount. A new field must be added at the same
        // position here and in both readers, or every later value is read from the wrong offset.
        dest.writeInt(this.itemAmount);
        dest.writeInt(this.itemIconType);
        dest.writeString(this.itemInfo);
        dest.writeString(this.itemKey);
        dest.writeString(this.itemName);
        dest.writeInt(this.itemType);
        // Each child is written by its own writeToParcel, so a deeply nested mergeList is
        // flattened depth-first into the same Parcel before originalAmount is written.
        dest.writeTypedList(this.mergeList);
        dest.writeInt(this.originalAmount);
    }

    /**
     * Reuses an existing instance and overwrites every field, including mergeList, so any earlier
     * children are replaced by the parcelled ones.
     */
    public void readFromParcel(Parcel source) {
        this.itemAmount = source.readInt();
        this.itemIconType = source.readInt();
        this.itemInfo = source.readString();
        this.itemKey = source.readString();
        this.itemName = source.readString();
        this.itemType = source.readInt();
        this.mergeList = source.createTypedArrayList(OrderDetailAmountItemBean.CREATOR);
        this.originalAmount = source.readInt();
    }

    public OrderDetailAmountItemBean() {

    }

    protected OrderDetailAmountItemBean(Parcel in) {
        this.itemAmount = in.readInt();
        this.itemIconType = in.readInt();
        this.itemInfo = in.readString();
        this.itemKey = in.readString();
        this.itemName = in.readString();
        this.itemType = in.readInt();
        // Passing this class's CREATOR makes each child be rebuilt by this same constructor, which
        // in turn reads that child's own children.
        this.mergeList = in.createTypedArrayList(OrderDetailAmountItemBean.CREATOR);
        this.originalAmount = in.readInt();
    }

    public static final Parcelable.Creator<OrderDetailAmountItemBean> CREATOR = new Parcelable.Creator<OrderDetailAmountItemBean>() {
        @Override
        public OrderDetailAmountItemBean createFromParcel(Parcel source) {
            return new OrderDetailAmountItemBean(source);
        }

        @Override
        public OrderDetailAmountItemBean[] newArray(int size) {
            return new OrderDetailAmountItemBean[size];
        }
    };
}
