/*
 * Holds the order list response as two lists of OrderListItemBean, historyOrderList and
 * passageOrderList, with getters and setters. It is passed on as a Parcelable: the base class's
 * fields go first, then each list is written as a typed list and rebuilt through
 * OrderListItemBean.CREATOR in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderListDetailBean extends BaseDataBean {

    private List<OrderListItemBean> historyOrderList;
    private List<OrderListItemBean> passageOrderList;

    public List<OrderListItemBean> getHistoryOrderList() {
        return historyOrderList;
    }

    public void setHistoryOrderList(List<OrderListItemBean> historyOrderList) {
        this.historyOrderList = historyOrderList;
    }

    public List<OrderListItemBean> getPassageOrderList() {
        return passageOrderList;
    }

    public void setPassageOrderList(List<OrderListItemBean> passageOrderList) {
        this.passageOrderList = passageOrderList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records the size and then each element, or -1 for a null list.
        // createTypedArrayList turns that -1 back into null, so an absent list stays null rather
        // than becoming empty.
        dest.writeTypedList(this.historyOrderList);
        dest.writeTypedList(this.passageOrderList);
    }

    public OrderListDetailBean() {
    }

    protected OrderListDetailBean(Parcel in) {
        super(in);
        // The history list must be read before the passage list because that is the order
        // writeToParcel used. Reversing it would put each list into the other's field.
        this.historyOrderList = in.createTypedArrayList(OrderListItemBean.CREATOR);
        this.passageOrderList = in.createTypedArrayList(OrderListItemBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderListDetailBean> CREATOR = new Parcelable.Creator<OrderListDetailBean>() {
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
