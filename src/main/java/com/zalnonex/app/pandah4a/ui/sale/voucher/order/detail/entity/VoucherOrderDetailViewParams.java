/*
 * Carries the arguments for opening a voucher order detail view: the voucher order number and
 * whether the order is a group-buy one. The public constructor sets both. writeToParcel stores the
 * base view params and then these two fields, while the Parcel constructor and readFromParcel read
 * the order number and then the flag. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VoucherOrderDetailViewParams extends BaseViewParams {

    private String voucherOrderSn;
    private boolean isGroup;

    /**
     * A voucher order that is not a group-buy one.
     */
    public VoucherOrderDetailViewParams(String voucherOrderSn) {
        this(voucherOrderSn, false);
    }

    public VoucherOrderDetailViewParams(String voucherOrderSn, boolean isGroup) {
        this.voucherOrderSn = voucherOrderSn;
        this.isGroup = isGroup;
    }

    public String getVoucherOrderSn() {
        return voucherOrderSn;
    }

    public void setVoucherOrderSn(String voucherOrderSn) {
        this.voucherOrderSn = voucherOrderSn;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherOrderSn);
        // A boolean is stored as one byte, 1 for true and 0 for false; readers treat any nonzero
        // byte as true.
        dest.writeByte(this.isGroup ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites both fields of an existing instance, reading them in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.voucherOrderSn = source.readString();
        this.isGroup = source.readByte() != 0;
    }

    protected VoucherOrderDetailViewParams(Parcel in) {
        this.voucherOrderSn = in.readString();
        this.isGroup = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VoucherOrderDetailViewParams> CREATOR = new Parcelable.Creator<VoucherOrderDetailViewParams>() {
        @Override
        public VoucherOrderDetailViewParams createFromParcel(Parcel source) {
            return new VoucherOrderDetailViewParams(source);
        }

        @Override
        public VoucherOrderDetailViewParams[] newArray(int size) {
            return new VoucherOrderDetailViewParams[size];
        }
    };
}
