/*
 * Carries the voucher number that a voucher service dialog is opened with, and lets it pass
 * between Android components as a Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class VoucherServiceDialogViewParams extends BaseViewParams {
    /**
     * 代金券编号
     */
    private String voucherSn;

    /**
     * Main way to build the params; the number is stored as given, with no check for null or
     * empty.
     */
    public VoucherServiceDialogViewParams(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first, then the voucher number.
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherSn);
    }

    public VoucherServiceDialogViewParams() {
    }

    /**
     * Reads the voucher number back as a string; a null number that was written stays null.
     */
    protected VoucherServiceDialogViewParams(Parcel in) {
        this.voucherSn = in.readString();
    }

    public static final Parcelable.Creator<VoucherServiceDialogViewParams> CREATOR = new Parcelable.Creator<VoucherServiceDialogViewParams>() {
        @Override
        public VoucherServiceDialogViewParams createFromParcel(Parcel source) {
            return new VoucherServiceDialogViewParams(source);
        }

        @Override
        public VoucherServiceDialogViewParams[] newArray(int size) {
            return new VoucherServiceDialogViewParams[size];
        }
    };
}
