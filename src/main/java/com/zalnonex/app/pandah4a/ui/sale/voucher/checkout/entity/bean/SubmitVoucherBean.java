/*
 * Holds the reply to a voucher order submission: total amount, voucher order number and order
 * number, all as strings. It extends BaseDataBean and parcels the parent's data first, then its
 * own three fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SubmitVoucherBean extends BaseDataBean {

    /**
     * 订单总金额
     */
    private String orderAmount;
    /**
     * 好券订单编号
     */
    private String voucherOrderSn;
    /**
     * 订单编号
     */
    private String orderSn;

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent must write first because the Parcel constructor calls super(in) before
        // reading these fields. Reversing either side shifts every read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderAmount);
        dest.writeString(this.voucherOrderSn);
        dest.writeString(this.orderSn);
    }

    public SubmitVoucherBean() {
    }

    /**
     * Reads in the write order: orderAmount, voucherOrderSn, orderSn.
     */
    protected SubmitVoucherBean(Parcel in) {
        super(in);
        this.orderAmount = in.readString();
        this.voucherOrderSn = in.readString();
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<SubmitVoucherBean> CREATOR = new Parcelable.Creator<SubmitVoucherBean>() {
        @Override
        public SubmitVoucherBean createFromParcel(Parcel source) {
            return new SubmitVoucherBean(source);
        }

        @Override
        public SubmitVoucherBean[] newArray(int size) {
            return new SubmitVoucherBean[size];
        }
    };
}
