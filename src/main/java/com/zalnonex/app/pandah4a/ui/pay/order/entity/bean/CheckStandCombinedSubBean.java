/*
 * Describes one sub-order inside a combined checkout: its amount, display name and sub-type. The
 * three fields are parcelled in a fixed order that writeToParcel and the Parcel constructor share.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CheckStandCombinedSubBean extends BaseParcelableBean {

    /**
     * 子订单金额
     */
    private int subFixedPrice;
    /**
     * 子订单名称
     */
    private String showName;
    /**
     * 订单类型
     */
    private int orderSubType;

    public int getSubFixedPrice() {
        return subFixedPrice;
    }

    public void setSubFixedPrice(int subFixedPrice) {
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
        // The order int, String, int must match the Parcel constructor exactly.
        // CheckStandCombinedBean writes these objects through writeTypedList, so changing this
        // layout also changes what that parent's list reads back.
        dest.writeInt(this.subFixedPrice);
        dest.writeString(this.showName);
        dest.writeInt(this.orderSubType);
    }

    public CheckStandCombinedSubBean() {
    }

    protected CheckStandCombinedSubBean(Parcel in) {
        this.subFixedPrice = in.readInt();
        this.showName = in.readString();
        this.orderSubType = in.readInt();
    }

    /**
     * CheckStandCombinedBean's createTypedArrayList uses this to rebuild each sub-order. It must
     * stay public, static and named CREATOR for Android to find it.
     */
    public static final Parcelable.Creator<CheckStandCombinedSubBean> CREATOR = new Parcelable.Creator<CheckStandCombinedSubBean>() {
        @Override
        public CheckStandCombinedSubBean createFromParcel(Parcel source) {
            return new CheckStandCombinedSubBean(source);
        }

        @Override
        public CheckStandCombinedSubBean[] newArray(int size) {
            return new CheckStandCombinedSubBean[size];
        }
    };
}
