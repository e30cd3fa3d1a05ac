/*
 * Adds a goods image and a voucher number to BaseVoucherDetailBean and carries both through a
 * Parcel. writeToParcel writes the base fields first and then goodsImage and voucherSn. The Parcel
 * constructor reads them in that same order after super(in), and CREATOR builds instances through
 * that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.BaseVoucherDetailBean;

public class VoucherDetailBean extends BaseVoucherDetailBean {

    private String goodsImage;
    private String voucherSn;

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    @Override
    public String getVoucherSn() {
        return voucherSn;
    }

    @Override
    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsImage);
        dest.writeString(this.voucherSn);
    }


    public VoucherDetailBean() {
    }

    protected VoucherDetailBean(Parcel in) {
        super(in);
        this.goodsImage = in.readString();
        this.voucherSn = in.readString();
    }

    public static final Parcelable.Creator<VoucherDetailBean> CREATOR = new Parcelable.Creator<VoucherDetailBean>() {
        @Override
        public VoucherDetailBean createFromParcel(Parcel source) {
            return new VoucherDetailBean(source);
        }

        @Override
        public VoucherDetailBean[] newArray(int size) {
            return new VoucherDetailBean[size];
        }
    };
}
