/*
 * Carries a voucher serial and an entry-type code into a takeout voucher screen as a Parcelable
 * parameter object. The two-argument constructor fills both fields, and the CREATOR rebuilds an
 * instance from a parcel by reading the serial and then the int.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class TakeOutOnlineVoucherViewParams extends BaseViewParams {
    private String voucherSn;
    private int jumpInType;

    public TakeOutOnlineVoucherViewParams(String sn, int type) {
        voucherSn = sn;
        jumpInType = type;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    public int getJumpInType() {
        return jumpInType;
    }

    public void setJumpInType(int jumpInType) {
        this.jumpInType = jumpInType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.voucherSn);
        dest.writeInt(this.jumpInType);
    }

    /**
     * The no-argument form leaves the serial null and the entry type at 0.
     */
    public TakeOutOnlineVoucherViewParams() {
    }

    protected TakeOutOnlineVoucherViewParams(Parcel in) {
        this.voucherSn = in.readString();
        this.jumpInType = in.readInt();
    }

    public static final Parcelable.Creator<TakeOutOnlineVoucherViewParams> CREATOR = new Parcelable.Creator<TakeOutOnlineVoucherViewParams>() {
        @Override
        public TakeOutOnlineVoucherViewParams createFromParcel(Parcel source) {
            return new TakeOutOnlineVoucherViewParams(source);
        }

        @Override
        public TakeOutOnlineVoucherViewParams[] newArray(int size) {
            return new TakeOutOnlineVoucherViewParams[size];
        }
    };
}
