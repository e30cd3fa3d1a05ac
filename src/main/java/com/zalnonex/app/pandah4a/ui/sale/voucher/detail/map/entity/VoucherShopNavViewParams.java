/*
 * Carries one VoucherShopInfoBean as screen launch parameters and moves it across a Parcel.
 * writeToParcel writes the bean, the Parcel constructor reads it back, and CREATOR lets Android
 * rebuild instances through that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;

public class VoucherShopNavViewParams extends BaseViewParams {
    private VoucherShopInfoBean voucherShopInfo;

    public VoucherShopNavViewParams(VoucherShopInfoBean voucherShopInfo) {
        this.voucherShopInfo = voucherShopInfo;
    }

    public VoucherShopInfoBean getVoucherShopInfo() {
        return voucherShopInfo;
    }

    public void setVoucherShopInfo(VoucherShopInfoBean voucherShopInfo) {
        this.voucherShopInfo = voucherShopInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records a null bean, so a missing shop info reads back as null.
        dest.writeParcelable(this.voucherShopInfo, flags);
    }

    /**
     * The no-argument form leaves voucherShopInfo null until setVoucherShopInfo is called.
     */
    public VoucherShopNavViewParams() {
    }

    protected VoucherShopNavViewParams(Parcel in) {
        // The bean's own class loader is used so its Parcelable class can be resolved while
        // reading.
        this.voucherShopInfo = in.readParcelable(VoucherShopInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<VoucherShopNavViewParams> CREATOR = new Parcelable.Creator<VoucherShopNavViewParams>() {
        @Override
        public VoucherShopNavViewParams createFromParcel(Parcel source) {
            return new VoucherShopNavViewParams(source);
        }

        @Override
        public VoucherShopNavViewParams[] newArray(int size) {
            return new VoucherShopNavViewParams[size];
        }
    };
}
