/*
 * Holds the data for the group-buy product list entry of the voucher detail list: the menu items,
 * plus the voucher type, currency, sale price and original price copied from the detail data. It
 * can be sent through an Android Parcel, so writeToParcel and the Parcel constructor must stay in
 * step, field by field.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherMenuListBean;

import java.util.List;

/**
 * @description: 团购商品
 */
public class GroupBuyMenuListBinderModel extends BaseVoucherBinderModel implements Parcelable {
    /**
     * 商品列表
     */
    private List<VoucherMenuListBean> menuList;

    /**
     * Copied from the detail data's voucher type. VoucherDetailHelper builds this model only when
     * that type is not 1.
     */
    private int voucherType;

    public List<VoucherMenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<VoucherMenuListBean> menuList) {
        this.menuList = menuList;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    private String currency;

    private String salePrice;

    private String originalPrice;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel layout: menu list, voucher type, currency, sale
        // price, original price. A new field must be added at the same position in the Parcel
        // constructor, or every later read is shifted.
        dest.writeTypedList(this.menuList);
        dest.writeInt(this.voucherType);
        dest.writeString(this.currency);
        dest.writeString(this.salePrice);
        dest.writeString(this.originalPrice);
    }

    public GroupBuyMenuListBinderModel() {
    }

    protected GroupBuyMenuListBinderModel(Parcel in) {
        // Reads fields back in exactly the order writeToParcel wrote them, and rebuilds each menu
        // item through VoucherMenuListBean.CREATOR.
        this.menuList = in.createTypedArrayList(VoucherMenuListBean.CREATOR);
        this.voucherType = in.readInt();
        this.currency = in.readString();
        this.salePrice = in.readString();
        this.originalPrice = in.readString();
    }

    public static final Parcelable.Creator<GroupBuyMenuListBinderModel> CREATOR = new Parcelable.Creator<GroupBuyMenuListBinderModel>() {
        @Override
        public GroupBuyMenuListBinderModel createFromParcel(Parcel source) {
            return new GroupBuyMenuListBinderModel(source);
        }

        @Override
        public GroupBuyMenuListBinderModel[] newArray(int size) {
            return new GroupBuyMenuListBinderModel[size];
        }
    };
}
