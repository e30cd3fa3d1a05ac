/*
 * Wraps a list of refund entries for an order and passes it through Android Parcels. Each
 * OrderRefundItemBean in the list is flattened by its own writeToParcel. The protected constructor
 * rebuilds the list through OrderRefundItemBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;

/**
 * @功能：退款信息
 */
public class OrderRefundInfoBean extends BaseParcelableBean {
    private ArrayList<OrderRefundItemBean> refundList;

    public ArrayList<OrderRefundItemBean> getRefundList() {
        return refundList;
    }

    public void setRefundList(ArrayList<OrderRefundItemBean> refundList) {
        this.refundList = refundList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records the size and then each element without its class name, which is
        // why the reader must name the element CREATOR. A null list is written as a marker and
        // reads back as null, not as an empty list.
        dest.writeTypedList(this.refundList);
    }

    public OrderRefundInfoBean() {
    }

    protected OrderRefundInfoBean(Parcel in) {
        // Builds a new ArrayList from the parcel, so the restored bean never holds the sender's
        // list object.
        this.refundList = in.createTypedArrayList(OrderRefundItemBean.CREATOR);
    }

    public static final Parcelable.Creator<OrderRefundInfoBean> CREATOR =
            new Parcelable.Creator<OrderRefundInfoBean>() {
                @Override
                public OrderRefundInfoBean createFromParcel(Parcel source) {
                    return new OrderRefundInfoBean(source);
                }

                @Override
                public OrderRefundInfoBean[] newArray(int size) {
                    return new OrderRefundInfoBean[size];
                }
            };
}
