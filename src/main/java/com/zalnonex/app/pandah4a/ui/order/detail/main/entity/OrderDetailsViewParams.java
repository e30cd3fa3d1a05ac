/*
 * Carries the arguments for opening an order's detail view: the order number, an int source and a
 * pay flag. It is Parcelable so it can be passed between Android components. writeToParcel writes
 * the base params and then these three fields, and both readers take the three fields back in that
 * order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 订单详情初始化参数实体
 */
public class OrderDetailsViewParams extends BaseViewParams {

    public static final Parcelable.Creator<OrderDetailsViewParams> CREATOR = new Parcelable.Creator<OrderDetailsViewParams>() {
        @Override
        public OrderDetailsViewParams createFromParcel(Parcel source) {
            return new OrderDetailsViewParams(source);
        }

        @Override
        public OrderDetailsViewParams[] newArray(int size) {
            return new OrderDetailsViewParams[size];
        }
    };

    private String orderSn;

    private int source;

    /**
     * isPay is set only through setPay; neither constructor takes it, so it starts as false.
     */
    private boolean isPay;

    public OrderDetailsViewParams(String orderSn, int source) {
        this.orderSn = orderSn;
        this.source = source;
    }

    /**
     * source is not given here, so it keeps the int default of 0.
     */
    public OrderDetailsViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeInt(this.source);
        // The boolean is stored as a byte, 1 for true and 0 for false. The readers treat any
        // non-zero byte as true.
        dest.writeByte(this.isPay ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.orderSn = source.readString();
        this.source = source.readInt();
        this.isPay = source.readByte() != 0;
    }


    protected OrderDetailsViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.source = in.readInt();
        this.isPay = in.readByte() != 0;
    }
}
