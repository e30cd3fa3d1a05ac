/*
 * Carries the values a payment-success screen is opened with and makes them Parcelable. The order
 * number and result type are fixed by the constructor. The shop id, voucher order number, source,
 * payment and order types are filled in afterwards through setters. writeToParcel first hands the
 * parcel to the base class and then writes the seven fields in a fixed order. The Parcel
 * constructor and readFromParcel read those seven fields back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PaySuccessViewParams extends BaseViewParams {

    /**
     * Stays 0 until setShopId is called. The other int fields likewise default to 0 and the
     * strings to null.
     */
    private long shopId;
    private String orderSn;
    private String voucherOrderSn;
    private int sourceType;
    private int payResultType;
    private int paymentType;
    private int orderType;

    /**
     * orderSn and payResultType have no setters, so they change after construction only through
     * readFromParcel.
     */
    public PaySuccessViewParams(String orderSn, int payResultType) {
        this.orderSn = orderSn;
        this.payResultType = payResultType;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getPayResultType() {
        return payResultType;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcels carry no field names. A long, a string, a string and four ints must therefore be
        // read back in exactly this sequence, or every later value is misread.
        dest.writeLong(this.shopId);
        dest.writeString(this.orderSn);
        dest.writeString(this.voucherOrderSn);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.payResultType);
        dest.writeInt(this.paymentType);
        dest.writeInt(this.orderType);
    }

    /**
     * Refills an existing instance from a parcel. It reads the same seven fields, in the same
     * order, as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.orderSn = source.readString();
        this.voucherOrderSn = source.readString();
        this.sourceType = source.readInt();
        this.payResultType = source.readInt();
        this.paymentType = source.readInt();
        this.orderType = source.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance from a parcel, and that delegates to
     * the protected Parcel constructor. newArray only allocates an empty array of the given size.
     */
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

    protected PaySuccessViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.orderSn = in.readString();
        this.voucherOrderSn = in.readString();
        this.sourceType = in.readInt();
        this.payResultType = in.readInt();
        this.paymentType = in.readInt();
        this.orderType = in.readInt();
    }
}
