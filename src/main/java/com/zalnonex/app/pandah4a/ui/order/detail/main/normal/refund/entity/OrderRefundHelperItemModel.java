/*
 * Describes one row of the order refund help list: a display name and a flag telling whether the
 * row is refund-related. In a Parcel the name comes first and the flag follows as a single byte, 1
 * for true and 0 for false, and the Parcel constructor used by CREATOR reads them back in that
 * order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @Description OrderRefundHelperItemModel 订单退款帮助 item
 */
public class OrderRefundHelperItemModel extends BaseParcelableModel {

    private String name;
    private boolean isRefund;

    public OrderRefundHelperItemModel(String name, boolean isRefund) {
        this.name = name;
        this.isRefund = isRefund;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRefund() {
        return isRefund;
    }

    /**
     * The setter drops the "is" prefix so that it pairs with the isRefund() getter.
     */
    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte(this.isRefund ? (byte) 1 : (byte) 0);
    }

    public OrderRefundHelperItemModel() {
    }

    protected OrderRefundHelperItemModel(Parcel in) {
        this.name = in.readString();
        // Any nonzero byte counts as true, so a written 1 restores true and a written 0 restores
        // false.
        this.isRefund = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrderRefundHelperItemModel> CREATOR = new Parcelable.Creator<OrderRefundHelperItemModel>() {
        @Override
        public OrderRefundHelperItemModel createFromParcel(Parcel source) {
            return new OrderRefundHelperItemModel(source);
        }

        @Override
        public OrderRefundHelperItemModel[] newArray(int size) {
            return new OrderRefundHelperItemModel[size];
        }
    };
}
