/*
 * Carries the voucher shop info into the shop address navigation page as a Parcelable, so it can
 * travel inside an intent or saved state and be rebuilt on the other side.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;

public class VoucherShopAddressNavViewParams extends BaseViewParams {
    private VoucherShopInfoBean voucherShopInfo;

    public VoucherShopAddressNavViewParams(VoucherShopInfoBean voucherShopInfo) {
        this.voucherShopInfo = voucherShopInfo;
    }

    public VoucherShopInfoBean getVoucherShopInfo() {
        return voucherShopInfo;
    }

    public void setVoucherShopInfo(VoucherShopInfoBean voucherShopInfo) {
        this.voucherShopInfo = voucherShopInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The shop info is written as a nested Parcelable, so VoucherShopInfoBean must itself
        // implement Parcelable; a null value is written as null and reads back as null.
        dest.writeParcelable(this.voucherShopInfo, flags);
    }

    /**
     * The empty constructor leaves voucherShopInfo null, and the page then shows nothing until
     * setVoucherShopInfo is called.
     */
    public VoucherShopAddressNavViewParams() {
    }

    protected VoucherShopAddressNavViewParams(Parcel in) {
        // Uses the bean class's own class loader so the nested Parcelable class can be found when
        // unmarshalling.
        this.voucherShopInfo = in.readParcelable(VoucherShopInfoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract, since Android looks up this static field by name to
     * rebuild instances and arrays.
     */
    public static final Parcelable.Creator<VoucherShopAddressNavViewParams> CREATOR =
            new Parcelable.Creator<VoucherShopAddressNavViewParams>() {
        @Override
        public VoucherShopAddressNavViewParams createFromParcel(Parcel source) {
            return new VoucherShopAddressNavViewParams(source);
        }

        @Override
        public VoucherShopAddressNavViewParams[] newArray(int size) {
            return new VoucherShopAddressNavViewParams[size];
        }
    };
}
