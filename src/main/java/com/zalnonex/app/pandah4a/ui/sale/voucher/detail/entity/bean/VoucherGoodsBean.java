package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One item of a voucher's goods list: its name and its price text.
 */
public class VoucherGoodsBean extends BaseParcelableBean {

    private String goodsName;
    private String goodsPrice;

    public VoucherGoodsBean() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPrice);
    }

    protected VoucherGoodsBean(Parcel in) {
        this.goodsName = in.readString();
        this.goodsPrice = in.readString();
    }

    public static final Creator<VoucherGoodsBean> CREATOR = new Creator<VoucherGoodsBean>() {
        @Override
        public VoucherGoodsBean createFromParcel(Parcel source) {
            return new VoucherGoodsBean(source);
        }

        @Override
        public VoucherGoodsBean[] newArray(int size) {
            return new VoucherGoodsBean[size];
        }
    };
}
