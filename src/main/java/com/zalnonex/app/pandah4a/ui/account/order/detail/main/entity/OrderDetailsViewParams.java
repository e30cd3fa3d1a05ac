/*
 * Carries an order number and an int source code into the order detail screen as Parcelable view
 * parameters. The fields are filled by the two-argument constructor or the setters. writeToParcel
 * appends them after whatever the base class writes, and CREATOR rebuilds an instance through the
 * Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 订单详情主页面入参
 */
public class OrderDetailsViewParams extends BaseViewParams {
    public static final Creator<OrderDetailsViewParams> CREATOR = new Creator<OrderDetailsViewParams>() {
        @Override
        public OrderDetailsViewParams createFromParcel(Parcel in) {
            return new OrderDetailsViewParams(in);
        }

        @Override
        public OrderDetailsViewParams[] newArray(int size) {
            return new OrderDetailsViewParams[size];
        }
    };

    public String getOrderSn() {
        return orderSn;
    }

    /**
     * 订单号
     */
    private String orderSn;

    public int getSource() {
        return source;
    }

    /**
     * 来源
     */
    private int source;

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public OrderDetailsViewParams() {
    }

    public OrderDetailsViewParams(String orderSn, int source) {
        this.orderSn = orderSn;
        this.source = source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data goes first, then orderSn as a string, then source as an int.
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
        dest.writeInt(source);
    }

    protected OrderDetailsViewParams(Parcel in) {
        // Reads orderSn, then source.
        orderSn = in.readString();
        source = in.readInt();
    }
}
