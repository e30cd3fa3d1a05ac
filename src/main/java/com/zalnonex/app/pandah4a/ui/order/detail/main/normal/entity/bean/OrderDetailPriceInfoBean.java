/*
 * Groups an order's price summary: a list of OrderAmountItemDesBean lines and three int totals.
 * The list is parcelled first and the totals after it, and the list elements are rebuilt through
 * OrderAmountItemDesBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;

import java.util.List;

public class OrderDetailPriceInfoBean extends BaseParcelableBean {

    /**
     * orderAmountItemList : [{"currencySymbol":"string","itemAmountType":0,"itemInfo":"string","itemName":"string","originItemAmount":0,"totalItemAmount":"string"}]
     * totalAmount : 0
     * totalDiscount : 0
     * totalOriginalAmount : 0
     */

    private List<OrderAmountItemDesBean> orderAmountItemList;
    /**
     * The totals are stored as received. Nothing here checks that they agree with each other or
     * with the item list.
     */
    private int totalAmount;
    private int totalDiscount;
    private int totalOriginalAmount;


    public List<OrderAmountItemDesBean> getOrderAmountItemList() {
        return orderAmountItemList;
    }

    public void setOrderAmountItemList(List<OrderAmountItemDesBean> orderAmountItemList) {
        this.orderAmountItemList = orderAmountItemList;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getTotalOriginalAmount() {
        return totalOriginalAmount;
    }

    public void setTotalOriginalAmount(int totalOriginalAmount) {
        this.totalOriginalAmount = totalOriginalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList flattens each item with its own writeToParcel, so a change to
        // OrderAmountItemDesBean's parcel layout affects this bean too. A null list is written as
        // -1 and read back as null.
        dest.writeTypedList(this.orderAmountItemList);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.totalDiscount);
        dest.writeInt(this.totalOriginalAmount);
    }

    public OrderDetailPriceInfoBean() {

    }

    protected OrderDetailPriceInfoBean(Parcel in) {
        // The three ints that follow are read by position only. Reordering any write above without
        // the matching read here would mix up the total, the discount and the original amount
        // without raising an error.
        this.orderAmountItemList = in.createTypedArrayList(OrderAmountItemDesBean.CREATOR);
        this.totalAmount = in.readInt();
        this.totalDiscount = in.readInt();
        this.totalOriginalAmount = in.readInt();
    }

    public static final Parcelable.Creator<OrderDetailPriceInfoBean> CREATOR = new Parcelable.Creator<OrderDetailPriceInfoBean>() {
        @Override
        public OrderDetailPriceInfoBean createFromParcel(Parcel source) {
            return new OrderDetailPriceInfoBean(source);
        }

        @Override
        public OrderDetailPriceInfoBean[] newArray(int size) {
            return new OrderDetailPriceInfoBean[size];
        }
    };
}
