/*
 * Carries one goods line of a refund order as plain mutable fields and moves it between Android
 * components through a Parcel. writeToParcel writes nine fields in a fixed order, and the
 * protected Parcel constructor reads them back in that same order so CREATOR can rebuild the bean.
 * Adding, removing or reordering a field means editing both methods together. Neither method calls
 * a superclass writer or reader.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class FreshRefundOrderGoodsBean extends BaseParcelableBean {

    private long specialOrderId;
    private long goodsId;
    private String goodsName;
    private String goodsImage;
    /**
     * Count and price are kept as strings, so any arithmetic on them needs parsing by the caller
     * first.
     */
    private String goodsCount;
    private String goodsSpe;
    private int goodsType;
    private String goodsPrice;
    /**
     * An int flag rather than a boolean, stored and parcelled as given; the code here gives no
     * meaning to its values.
     */
    private int isExchangeGoods;

    public FreshRefundOrderGoodsBean() {
    }


    public long getSpecialOrderId() {
        return specialOrderId;
    }

    public void setSpecialOrderId(long specialOrderId) {
        this.specialOrderId = specialOrderId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsSpe() {
        return goodsSpe;
    }

    public void setGoodsSpe(String goodsSpe) {
        this.goodsSpe = goodsSpe;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getIsExchangeGoods() {
        return isExchangeGoods;
    }

    public void setIsExchangeGoods(int isExchangeGoods) {
        this.isExchangeGoods = isExchangeGoods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire layout: two longs, then strings and ints interleaved
        // exactly as the constructor below reads them. Any mismatch silently shifts every later
        // field.
        dest.writeLong(this.specialOrderId);
        dest.writeLong(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsImage);
        dest.writeString(this.goodsCount);
        dest.writeString(this.goodsSpe);
        dest.writeInt(this.goodsType);
        dest.writeString(this.goodsPrice);
        dest.writeInt(this.isExchangeGoods);
    }

    /**
     * Mirrors writeToParcel step by step. readString returns null for a string written as null, so
     * each String field may come back null.
     */
    protected FreshRefundOrderGoodsBean(Parcel in) {
        this.specialOrderId = in.readLong();
        this.goodsId = in.readLong();
        this.goodsName = in.readString();
        this.goodsImage = in.readString();
        this.goodsCount = in.readString();
        this.goodsSpe = in.readString();
        this.goodsType = in.readInt();
        this.goodsPrice = in.readString();
        this.isExchangeGoods = in.readInt();
    }

    /**
     * Parcel uses this to rebuild single beans and arrays of them; newArray only allocates,
     * leaving every slot null.
     */
    public static final Parcelable.Creator<FreshRefundOrderGoodsBean> CREATOR = new Parcelable.Creator<FreshRefundOrderGoodsBean>() {
        @Override
        public FreshRefundOrderGoodsBean createFromParcel(Parcel source) {
            return new FreshRefundOrderGoodsBean(source);
        }

        @Override
        public FreshRefundOrderGoodsBean[] newArray(int size) {
            return new FreshRefundOrderGoodsBean[size];
        }
    };
}
