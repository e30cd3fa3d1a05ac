/*
 * One page of the order list index response: the page number and that page's entries. It is
 * parcelled after the base data, with the page number first and the entries as a typed list.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderListIndexRespBean extends BaseDataBean {

    /**
     * Page number as received; no bounds are checked here.
     */
    private int pageNo;
    private List<OrderListIndexItemBean> orderList;

    public OrderListIndexRespBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, which is null when it was never set.
     */
    public List<OrderListIndexItemBean> getOrderList() {
        return orderList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setOrderList(List<OrderListIndexItemBean> orderList) {
        this.orderList = orderList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNo);
        // A null list is written as a -1 marker, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.orderList);
    }

    protected OrderListIndexRespBean(Parcel in) {
        super(in);
        this.pageNo = in.readInt();
        // Entries are rebuilt with OrderListIndexItemBean.CREATOR, so that class's parcel order
        // governs how each payload is restored.
        this.orderList = in.createTypedArrayList(OrderListIndexItemBean.CREATOR);
    }

    public static final Creator<OrderListIndexRespBean> CREATOR = new Creator<OrderListIndexRespBean>() {
        @Override
        public OrderListIndexRespBean createFromParcel(Parcel source) {
            return new OrderListIndexRespBean(source);
        }

        @Override
        public OrderListIndexRespBean[] newArray(int size) {
            return new OrderListIndexRespBean[size];
        }
    };
}
