/*
 * Navigation parameters for a group-buy cashback detail screen: the order number and a boolean
 * named isPay. They are passed between screens as a Parcelable, with orderSn written as a string
 * and isPay as one byte after the base fields.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @desc 拼团返现抵用详情参数类
 */
public class GroupCheckoutOrderDetailViewParams extends BaseViewParams {
    /**
     * 订单Sn
     */
    private String orderSn;

    /**
     * 是否支付订单
     */
    private boolean isPay;

    /**
     * This constructor sets only orderSn; isPay stays false until setPay is called.
     */
    public GroupCheckoutOrderDetailViewParams(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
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
        // The boolean is written as byte 1 or 0; on reading, any nonzero byte counts as true.
        dest.writeByte(this.isPay ? (byte) 1 : (byte) 0);
    }

    /**
     * Needed alongside the one-argument constructor; it leaves orderSn null and isPay false.
     */
    public GroupCheckoutOrderDetailViewParams() {
    }

    protected GroupCheckoutOrderDetailViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.isPay = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild the params from a parcel through the protected constructor,
     * and to size arrays of it.
     */
    public static final Parcelable.Creator<GroupCheckoutOrderDetailViewParams> CREATOR = new Parcelable.Creator<GroupCheckoutOrderDetailViewParams>() {
        @Override
        public GroupCheckoutOrderDetailViewParams createFromParcel(Parcel source) {
            return new GroupCheckoutOrderDetailViewParams(source);
        }

        @Override
        public GroupCheckoutOrderDetailViewParams[] newArray(int size) {
            return new GroupCheckoutOrderDetailViewParams[size];
        }
    };
}
