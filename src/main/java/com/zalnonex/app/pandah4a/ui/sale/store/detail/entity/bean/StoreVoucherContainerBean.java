/*
 * Holds the vouchers for a store menu: a list of VoucherBean, one separate VoucherBean in
 * voucherListInfo, and totals and a flag for the set. No field is derived from another; values
 * arrive through setters and are read back through getters. As a Parcelable, its writeToParcel and
 * Parcel constructor must mirror each other field by field after the BaseDataBean state.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean;

import java.util.List;

/**
 * @描述: 门店菜单券data
 */

public class StoreVoucherContainerBean extends BaseDataBean {
    /**
     * totalSalePrice : 0.2
     * isBuyAll : 0
     * totalGoodsPrice : 0.1
     */

    private List<VoucherBean> list;
    private VoucherBean voucherListInfo;
    private double totalGoodsPrice;
    private String totalSalePrice;
    private int isBuyAll;

    public List<VoucherBean> getList() {
        return list;
    }

    public void setList(List<VoucherBean> list) {
        this.list = list;
    }

    public VoucherBean getVoucherListInfo() {
        return voucherListInfo;
    }

    public void setVoucherListInfo(VoucherBean voucherListInfo) {
        this.voucherListInfo = voucherListInfo;
    }

    public double getTotalGoodsPrice() {
        return totalGoodsPrice;
    }

    public void setTotalGoodsPrice(double totalGoodsPrice) {
        this.totalGoodsPrice = totalGoodsPrice;
    }

    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public int getIsBuyAll() {
        return isBuyAll;
    }

    public void setIsBuyAll(int isBuyAll) {
        this.isBuyAll = isBuyAll;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a count and then each VoucherBean through its own writeToParcel. A
        // null list is written as a count of -1, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.list);
        // The single VoucherBean is written with its class name, so readParcelable can locate
        // VoucherBean's creator through the class loader passed in the constructor. A null value
        // round-trips as null.
        dest.writeParcelable(this.voucherListInfo, flags);
        dest.writeDouble(this.totalGoodsPrice);
        dest.writeString(this.totalSalePrice);
        dest.writeInt(this.isBuyAll);
    }

    public StoreVoucherContainerBean() {
    }

    protected StoreVoucherContainerBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(VoucherBean.CREATOR);
        this.voucherListInfo = in.readParcelable(VoucherBean.class.getClassLoader());
        // totalGoodsPrice is parceled as a double and totalSalePrice as a String, so each read
        // here must keep the same type and position as its write.
        this.totalGoodsPrice = in.readDouble();
        this.totalSalePrice = in.readString();
        this.isBuyAll = in.readInt();
    }

    public static final Parcelable.Creator<StoreVoucherContainerBean> CREATOR = new Parcelable.Creator<StoreVoucherContainerBean>() {
        @Override
        public StoreVoucherContainerBean createFromParcel(Parcel source) {
            return new StoreVoucherContainerBean(source);
        }

        @Override
        public StoreVoucherContainerBean[] newArray(int size) {
            return new StoreVoucherContainerBean[size];
        }
    };
}
