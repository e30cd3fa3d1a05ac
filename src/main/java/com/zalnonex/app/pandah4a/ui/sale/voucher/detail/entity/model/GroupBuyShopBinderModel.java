/*
 * Carries the shop information entry of the voucher detail list. It pairs a VoucherShopInfoBean
 * with the currency string taken from the detail data. Both fields travel through a Parcel, with
 * the shop bean written as a nested Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherShopInfoBean;

/**
 * @description: 团购商户信息
 */
public class GroupBuyShopBinderModel extends BaseVoucherBinderModel implements Parcelable {

    private VoucherShopInfoBean shopInfo;
    /**
     * 货币类型
     */
    private String currency;

    public VoucherShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(VoucherShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the shop bean first and the currency second. The Parcel constructor reads them in
        // this same order, so the two must change together.
        dest.writeParcelable(this.shopInfo, flags);
        dest.writeString(this.currency);
    }

    public GroupBuyShopBinderModel() {
    }

    protected GroupBuyShopBinderModel(Parcel in) {
        // Uses the VoucherShopInfoBean class loader so the nested Parcelable can be resolved when
        // the object is rebuilt.
        this.shopInfo = in.readParcelable(VoucherShopInfoBean.class.getClassLoader());
        this.currency = in.readString();
    }

    public static final Parcelable.Creator<GroupBuyShopBinderModel> CREATOR = new Parcelable.Creator<GroupBuyShopBinderModel>() {
        @Override
        public GroupBuyShopBinderModel createFromParcel(Parcel source) {
            return new GroupBuyShopBinderModel(source);
        }

        @Override
        public GroupBuyShopBinderModel[] newArray(int size) {
            return new GroupBuyShopBinderModel[size];
        }
    };
}
