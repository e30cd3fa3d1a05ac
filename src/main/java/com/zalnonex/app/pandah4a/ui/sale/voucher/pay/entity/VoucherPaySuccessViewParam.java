/*
 * Parcelable screen parameters that add the plain order number to the fields of BaseViewParams.
 * Writing delegates base fields to the superclass and then appends orderSn; CREATOR rebuilds
 * instances through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VoucherPaySuccessViewParam extends BaseViewParams {
    /**
     * 普通订单号
     */
    private String orderSn;

    public VoucherPaySuccessViewParam() {
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // orderSn is written after everything the superclass writes.
        dest.writeString(this.orderSn);
    }

    protected VoucherPaySuccessViewParam(Parcel in) {
        // Only the orderSn string is read here.
        this.orderSn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays when the parcel is unpacked.
     */
    public static final Parcelable.Creator<VoucherPaySuccessViewParam> CREATOR = new Parcelable.Creator<VoucherPaySuccessViewParam>() {
        @Override
        public VoucherPaySuccessViewParam createFromParcel(Parcel source) {
            return new VoucherPaySuccessViewParam(source);
        }

        @Override
        public VoucherPaySuccessViewParam[] newArray(int size) {
            return new VoucherPaySuccessViewParam[size];
        }
    };
}
