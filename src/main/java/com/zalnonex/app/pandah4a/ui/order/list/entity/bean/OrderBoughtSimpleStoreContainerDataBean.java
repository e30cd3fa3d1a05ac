/*
 * Response data that wraps the list of bought-from shops. The list is parcelled as a typed list
 * after the base data and rebuilt entry by entry with OrderBoughtSimpleStoreBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class OrderBoughtSimpleStoreContainerDataBean extends BaseDataBean {
    private List<OrderBoughtSimpleStoreBean> shopSimpleVOList;

    public OrderBoughtSimpleStoreContainerDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, which is null when it was never set.
     */
    public List<OrderBoughtSimpleStoreBean> getShopSimpleVOList() {
        return shopSimpleVOList;
    }

    public void setShopSimpleVOList(List<OrderBoughtSimpleStoreBean> shopSimpleVOList) {
        this.shopSimpleVOList = shopSimpleVOList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a null list as a -1 length marker and writes each entry through
        // that entry's own writeToParcel.
        dest.writeTypedList(this.shopSimpleVOList);
    }

    protected OrderBoughtSimpleStoreContainerDataBean(Parcel in) {
        super(in);
        // A list written as null comes back as null, and an empty list comes back as an empty
        // ArrayList.
        this.shopSimpleVOList = in.createTypedArrayList(OrderBoughtSimpleStoreBean.CREATOR);
    }

    public static final Creator<OrderBoughtSimpleStoreContainerDataBean> CREATOR = new Creator<OrderBoughtSimpleStoreContainerDataBean>() {
        @Override
        public OrderBoughtSimpleStoreContainerDataBean createFromParcel(Parcel source) {
            return new OrderBoughtSimpleStoreContainerDataBean(source);
        }

        @Override
        public OrderBoughtSimpleStoreContainerDataBean[] newArray(int size) {
            return new OrderBoughtSimpleStoreContainerDataBean[size];
        }
    };
}
