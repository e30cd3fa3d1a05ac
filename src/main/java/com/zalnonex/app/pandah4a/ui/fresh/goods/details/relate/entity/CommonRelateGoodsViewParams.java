/*
 * Holds a goods id for related-goods screens, set by either constructor or the setter. When
 * written to a Parcel, the id follows the base class's data as a long. CREATOR restores it by
 * reading one long through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * <p>
 * 关联商品通用视图参数
 *
 */
public class CommonRelateGoodsViewParams extends BaseViewParams {
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private long goodsId;
    public CommonRelateGoodsViewParams(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public static final Creator<CommonRelateGoodsViewParams> CREATOR = new Creator<CommonRelateGoodsViewParams>() {
        @Override
        public CommonRelateGoodsViewParams createFromParcel(Parcel source) {
            return new CommonRelateGoodsViewParams(source);
        }

        @Override
        public CommonRelateGoodsViewParams[] newArray(int size) {
            // Returns an array of nulls with the requested length, as the Parcelable array
            // contract expects.
            return new CommonRelateGoodsViewParams[size];
        }
    };


    public CommonRelateGoodsViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(goodsId);
    }
    protected CommonRelateGoodsViewParams(Parcel in) {
        this.goodsId = in.readLong();
    }
}
