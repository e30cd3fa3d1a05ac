/*
 * Carries one goods id as screen parameters through an Android Parcel. writeToParcel lets the base
 * class write its data first and then appends the id as a long. CREATOR rebuilds an instance by
 * reading a long back through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 商品优惠视图参数
 *
 */
public class GoodsFavorViewParams extends BaseViewParams {

    /**
     * The Parcelable machinery uses this to build single instances and arrays; newArray returns an
     * array of the given length whose slots are all null.
     */
    public static final Creator<GoodsFavorViewParams> CREATOR = new Creator<GoodsFavorViewParams>() {
        @Override
        public GoodsFavorViewParams createFromParcel(Parcel source) {
            return new GoodsFavorViewParams(source);
        }

        @Override
        public GoodsFavorViewParams[] newArray(int size) {
            return new GoodsFavorViewParams[size];
        }
    };

    /**
     * Stays 0 when the no-argument constructor is used, because a long field defaults to zero.
     */
    private long goodsId;

    public GoodsFavorViewParams(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public GoodsFavorViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.goodsId);
    }

    public void readFromParcel(Parcel source) {
        this.goodsId = source.readLong();
    }

    protected GoodsFavorViewParams(Parcel in) {
        this.goodsId = in.readLong();
    }

}
