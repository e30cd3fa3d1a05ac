/*
 * Holds three strings for the group-buy data of an order and carries them as a Parcelable.
 * writeToParcel writes groupSn, activitySn and buyGroupAgainUrl in that order, and both the Parcel
 * constructor and readFromParcel read them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * description: 订单-拼团信息类
 */
public class OrderListItemSpellBean extends BaseParcelableBean {

    public static final Parcelable.Creator<OrderListItemSpellBean> CREATOR = new Parcelable.Creator<OrderListItemSpellBean>() {
        @Override
        public OrderListItemSpellBean createFromParcel(Parcel in) {
            return new OrderListItemSpellBean(in);
        }

        @Override
        public OrderListItemSpellBean[] newArray(int size) {
            return new OrderListItemSpellBean[size];
        }
    };

    /**
     * Leaves all three strings null until they are set.
     */
    public OrderListItemSpellBean () {

    }

    private String groupSn;
    private String activitySn;
    private String buyGroupAgainUrl;

    public String getActivitySn() {
        return activitySn;
    }

    public String getBuyGroupAgainUrl() {
        return buyGroupAgainUrl;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public void setActivitySn(String activitySn) {
        this.activitySn = activitySn;
    }

    public void setBuyGroupAgainUrl(String buyGroupAgainUrl) {
        this.buyGroupAgainUrl = buyGroupAgainUrl;
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance's fields in place instead of creating a new object. The parcel must
     * be positioned at data written by writeToParcel, or the three strings land in the wrong
     * fields.
     */
    public void readFromParcel(Parcel parcel) {
        this.groupSn = parcel.readString();
        this.activitySn = parcel.readString();
        this.buyGroupAgainUrl = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order fixes the read order for both the constructor and readFromParcel.
        parcel.writeString(this.groupSn);
        parcel.writeString(this.activitySn);
        parcel.writeString(this.buyGroupAgainUrl);
    }

    protected OrderListItemSpellBean(Parcel in) {
        this.groupSn = in.readString();
        this.activitySn = in.readString();
        this.buyGroupAgainUrl = in.readString();
    }

}
