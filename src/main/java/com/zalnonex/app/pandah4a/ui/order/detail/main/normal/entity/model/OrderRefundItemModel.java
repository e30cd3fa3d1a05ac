/*
 * Pairs one refund entry with the order detail it belongs to, so a list item can show refund data
 * next to order-wide information. Both beans are written as nested Parcelables, refund first, and
 * the Parcel constructor used by CREATOR reads them back in that order, each with its own bean
 * class's loader. There is no no-argument constructor, so instances come either from the two beans
 * or from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderRefundItemBean;

/**
 * @Description OrderRefundItemModel 订单详情 退款信息的item
 */
public class OrderRefundItemModel extends BaseParcelableModel {

    private OrderRefundItemBean refundItemBean;
    private OrderDetailInfoBean orderInfo;

    public OrderRefundItemModel(OrderRefundItemBean refundItemBean, OrderDetailInfoBean orderInfo) {
        this.refundItemBean = refundItemBean;
        this.orderInfo = orderInfo;
    }

    public OrderRefundItemBean getRefundItemBean() {
        return refundItemBean;
    }

    public void setRefundItemBean(OrderRefundItemBean refundItemBean) {
        this.refundItemBean = refundItemBean;
    }

    public OrderDetailInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each bean's class name before its contents, which is why the
        // reader needs a class loader; a null bean is written as a null marker and restored as
        // null.
        dest.writeParcelable(this.refundItemBean, flags);
        dest.writeParcelable(this.orderInfo, flags);
    }

    protected OrderRefundItemModel(Parcel in) {
        this.refundItemBean = in.readParcelable(OrderRefundItemBean.class.getClassLoader());
        this.orderInfo = in.readParcelable(OrderDetailInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderRefundItemModel> CREATOR = new Parcelable.Creator<OrderRefundItemModel>() {
        @Override
        public OrderRefundItemModel createFromParcel(Parcel source) {
            return new OrderRefundItemModel(source);
        }

        @Override
        public OrderRefundItemModel[] newArray(int size) {
            return new OrderRefundItemModel[size];
        }
    };
}
