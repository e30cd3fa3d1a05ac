/*
 * Holds the order type for one order-list content page and carries it between Android components
 * as a Parcelable; it is built either from a tab index or empty and then filled through the
 * setter.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * description: 订单页视图参数
 */
public class OrderListContentViewParams extends BaseViewParams {

    public static final Parcelable.Creator<OrderListContentViewParams> CREATOR = new Parcelable.Creator<OrderListContentViewParams>() {
        @Override
        public OrderListContentViewParams createFromParcel(Parcel in) {
            return new OrderListContentViewParams(in);
        }

        @Override
        public OrderListContentViewParams[] newArray(int size) {
            return new OrderListContentViewParams[size];
        }
    };

    private int orderType;

    /**
     * Stores the given tab index unchanged as the order type, so tab 2 gives order type 2.
     */
    public OrderListContentViewParams(int tabIndex) {
        this.orderType = tabIndex;
    }

    public OrderListContentViewParams() {
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Written after the base-class data, so the order type is the last value this method adds
        // to the parcel.
        parcel.writeInt(this.orderType);
    }

    protected OrderListContentViewParams(Parcel in) {
        this.orderType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
