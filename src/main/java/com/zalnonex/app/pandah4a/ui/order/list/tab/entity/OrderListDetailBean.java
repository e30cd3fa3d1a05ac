/*
 * Holds two lists of order rows, historyOrderList and passageOrderList, and moves them through
 * Android Parcels. writeToParcel lets the superclass write its part first and then writes both
 * lists. The protected Parcel constructor reads the superclass part first and then rebuilds both
 * lists through OrderListItemBean.CREATOR, so both sides must keep the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderListDetailBean extends BaseDataBean {

    private List<OrderListItemBean> historyOrderList;

    private List<OrderListItemBean> passageOrderList;

    public OrderListDetailBean() {
    }

    public List<OrderListItemBean> getHistoryOrderList() {
        return historyOrderList;
    }

    public List<OrderListItemBean> getPassageOrderList() {
        return passageOrderList;
    }

    public void setHistoryOrderList(List<OrderListItemBean> historyOrderList) {
        this.historyOrderList = historyOrderList;
    }

    public void setPassageOrderList(List<OrderListItemBean> passageOrderList) {
        this.passageOrderList = passageOrderList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length marker, so createTypedArrayList gives back null,
        // not an empty list, on the reading side.
        dest.writeTypedList(this.historyOrderList);
        dest.writeTypedList(this.passageOrderList);
    }

    protected OrderListDetailBean(Parcel in) {
        super(in);
        // Reads the history list before the passage list, matching the write order; swapping them
        // would put each list in the other's field.
        this.historyOrderList = in.createTypedArrayList(OrderListItemBean.CREATOR);
        this.passageOrderList = in.createTypedArrayList(OrderListItemBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks for a static field with exactly this name to rebuild instances from a Parcel.
     */
    public static final Creator<OrderListDetailBean> CREATOR = new Creator<OrderListDetailBean>() {
        @Override
        public OrderListDetailBean createFromParcel(Parcel source) {
            return new OrderListDetailBean(source);
        }

        @Override
        public OrderListDetailBean[] newArray(int size) {
            return new OrderListDetailBean[size];
        }
    };
}
