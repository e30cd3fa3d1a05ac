/*
 * View parameters for a pay-success screen, passed between screens as a Parcelable built on
 * BaseViewParams. They hold an order number, an optional voucher order number, a source type and a
 * pay result type.
 */
package com.zalnonex.app.pandah4a.ui.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PaySuccessViewParams extends BaseViewParams {

    private String orderSn;
    private String voucherOrderSn;
    private int sourceType;
    private int payResultType;

    /**
     * Sets only the order number and the result type. voucherOrderSn stays null and sourceType
     * stays 0 unless their setters are called.
     */
    public PaySuccessViewParams(String orderSn, int payResultType) {
        this.orderSn = orderSn;
        this.payResultType = payResultType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getPayResultType() {
        return payResultType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base-class data is written first, then orderSn, voucherOrderSn, sourceType and
        // payResultType, in that order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderSn);
        dest.writeString(this.voucherOrderSn);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.payResultType);
    }

    public PaySuccessViewParams() {
    }

    /**
     * Reads the two strings, then the two ints, in the order listed. A change to the field order
     * has to be made here and in writeToParcel together.
     */
    protected PaySuccessViewParams(Parcel in) {
        this.orderSn = in.readString();
        this.voucherOrderSn = in.readString();
        this.sourceType = in.readInt();
        this.payResultType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PaySuccessViewParams> CREATOR = new Parcelable.Creator<PaySuccessViewParams>() {
        @Override
        public PaySuccessViewParams createFromParcel(Parcel source) {
            return new PaySuccessViewParams(source);
        }

        @Override
        public PaySuccessViewParams[] newArray(int size) {
            return new PaySuccessViewParams[size];
        }
    };
}
