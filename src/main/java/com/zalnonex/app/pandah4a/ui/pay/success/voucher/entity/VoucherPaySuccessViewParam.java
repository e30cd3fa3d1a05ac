/*
 * Carries orderSn as view parameters that can cross a Parcel. writeToParcel writes the base class
 * data and then orderSn. The Parcel constructor reads orderSn with readString, and CREATOR builds
 * instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.voucher.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VoucherPaySuccessViewParam extends BaseViewParams {
    /**
     * May be null. writeString and readString carry a null through unchanged.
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
    }

    protected VoucherPaySuccessViewParam(Parcel in) {
        // Only orderSn is read here, and no base class constructor taking the Parcel is called
        // first.
        this.orderSn = in.readString();
    }

    /**
     * Hands each incoming Parcel to the protected constructor.
     */
    public static final Creator<VoucherPaySuccessViewParam> CREATOR = new Creator<VoucherPaySuccessViewParam>() {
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
