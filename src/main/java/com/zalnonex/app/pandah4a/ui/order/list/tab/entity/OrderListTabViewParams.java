/*
 * Carries the orderType that an order list tab is opened with and moves it through Parcels. The
 * value is set through the one-argument constructor or the setter, and stays 0 when the empty
 * constructor is used.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderListTabViewParams extends BaseViewParams {

    private int orderType;

    public OrderListTabViewParams() {
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part before orderType is appended.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderType);
    }

    /**
     * Builds params directly with the given orderType.
     */
    public OrderListTabViewParams(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Restores orderType with a single readInt.
     */
    protected OrderListTabViewParams(Parcel in) {
        this.orderType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks for a static field with exactly this name to rebuild these params from a
     * Parcel.
     */
    public static final Creator<OrderListTabViewParams> CREATOR = new Creator<OrderListTabViewParams>() {
        @Override
        public OrderListTabViewParams createFromParcel(Parcel source) {
            return new OrderListTabViewParams(source);
        }

        @Override
        public OrderListTabViewParams[] newArray(int size) {
            return new OrderListTabViewParams[size];
        }
    };
}
