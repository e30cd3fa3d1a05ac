/*
 * Holds three spell group strings for an order row, groupSn, activitySn and buyGroupAgainUrl, and
 * moves them through Parcels in that order. The Parcel constructor and readFromParcel both read
 * the three strings in the order writeToParcel writes them. readFromParcel refills an existing
 * instance instead of creating a new one.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderListItemSpellBean extends BaseParcelableBean {

    private String groupSn; // 拼单团编号
    private String activitySn; // 拼单号
    private String buyGroupAgainUrl;// 再开一团跳转链接

    public OrderListItemSpellBean() {
    }

    public String getActivitySn() {
        return activitySn;
    }

    public String getBuyGroupAgainUrl() {
        return buyGroupAgainUrl;
    }

    public String getGroupSn() {
        return groupSn;
    }

    /**
     * Overwrites all three fields of this instance from the Parcel's current position, so it must
     * be called where writeToParcel's three strings begin.
     */
    public void readFromParcel(Parcel in) {
        this.groupSn = in.readString();
        this.activitySn = in.readString();
        this.buyGroupAgainUrl = in.readString();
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
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these three strings, so the readers take exactly three strings back.
        dest.writeString(this.groupSn);
        dest.writeString(this.activitySn);
        dest.writeString(this.buyGroupAgainUrl);
    }

    /**
     * Reads the three strings in the same order as writeToParcel, the same way readFromParcel
     * does.
     */
    protected OrderListItemSpellBean(Parcel in) {
        this.groupSn = in.readString();
        this.activitySn = in.readString();
        this.buyGroupAgainUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * OrderListItemBean's readParcelable finds this field through the class name that
     * writeParcelable stored.
     */
    public static final Creator<OrderListItemSpellBean> CREATOR = new Creator<OrderListItemSpellBean>() {
        @Override
        public OrderListItemSpellBean createFromParcel(Parcel source) {
            return new OrderListItemSpellBean(source);
        }

        @Override
        public OrderListItemSpellBean[] newArray(int size) {
            return new OrderListItemSpellBean[size];
        }
    };
}
