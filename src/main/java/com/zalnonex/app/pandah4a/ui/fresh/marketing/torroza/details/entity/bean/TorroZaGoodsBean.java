/*
 * Describes one selectable product inside a meal-deal menu. It adds a picture, a premium price, a
 * stock level and the chosen count to the shared goods fields of BaseGoodsBean, and parcels those
 * four after the base data.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

/**
 * 超值自选套餐详情商品bean
 */
public class TorroZaGoodsBean extends BaseGoodsBean {

    /**
     * 商品图
     */
    private String goodsPic;
    /**
     * 商品溢价
     */
    private double goodsPremiumPrice;
    /**
     * 商品库存
     */
    private int goodsStock;
    /**
     * 购买数量
     */
    private int goodsCount;

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * Unlike the String prices on the other meal-deal beans, the premium is a double, so it is
     * subject to binary floating-point rounding and defaults to 0.0.
     */
    public double getGoodsPremiumPrice() {
        return goodsPremiumPrice;
    }

    public void setGoodsPremiumPrice(double goodsPremiumPrice) {
        this.goodsPremiumPrice = goodsPremiumPrice;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    /**
     * This setter accepts any int, including values above goodsStock or below zero.
     */
    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public TorroZaGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeDouble and readDouble keep the full 64-bit value, so the premium is not rounded in
        // transit.
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsPic);
        dest.writeDouble(this.goodsPremiumPrice);
        dest.writeInt(this.goodsStock);
        dest.writeInt(this.goodsCount);
    }

    protected TorroZaGoodsBean(Parcel in) {
        super(in);
        this.goodsPic = in.readString();
        this.goodsPremiumPrice = in.readDouble();
        this.goodsStock = in.readInt();
        this.goodsCount = in.readInt();
    }

    public static final Parcelable.Creator<TorroZaGoodsBean> CREATOR = new Parcelable.Creator<TorroZaGoodsBean>() {
        @Override
        public TorroZaGoodsBean createFromParcel(Parcel source) {
            return new TorroZaGoodsBean(source);
        }

        @Override
        public TorroZaGoodsBean[] newArray(int size) {
            return new TorroZaGoodsBean[size];
        }
    };
}
