/*
 * Describes one SKU of a goods item that is short of stock, with its cart id, goods and SKU ids,
 * name, picture and count, and serves as the element type of ShortStockCartBean's SKU list. It
 * moves through a Parcel as six fields in a fixed order, and CREATOR rebuilds it through the
 * protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 缺货具体规格
 */
public class ShortStockGoodsSkuBean extends BaseParcelableBean {
    /**
     * The three ids are primitive longs, so an id that is never set reads as 0 rather than null.
     */
    private long shopCartId;
    private long goodsId;
    private long goodsSkuId;
    private String goodsName;
    private String goodsPic;
    private int goodsCount;

    public long getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(long shopCartId) {
        this.shopCartId = shopCartId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsSkuId() {
        return goodsSkuId;
    }

    public void setGoodsSkuId(long goodsSkuId) {
        this.goodsSkuId = goodsSkuId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only this class's own fields are written, and the constructor below reads only these, so
        // the two stay in step. Any new field must be added to both at the same position.
        dest.writeLong(this.shopCartId);
        dest.writeLong(this.goodsId);
        dest.writeLong(this.goodsSkuId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPic);
        dest.writeInt(this.goodsCount);
    }

    public ShortStockGoodsSkuBean() {
    }

    protected ShortStockGoodsSkuBean(Parcel in) {
        // Reads run in the same order as the writes: three longs, then two strings, then one int.
        this.shopCartId = in.readLong();
        this.goodsId = in.readLong();
        this.goodsSkuId = in.readLong();
        this.goodsName = in.readString();
        this.goodsPic = in.readString();
        this.goodsCount = in.readInt();
    }

    public static final Parcelable.Creator<ShortStockGoodsSkuBean> CREATOR = new Parcelable.Creator<ShortStockGoodsSkuBean>() {
        @Override
        public ShortStockGoodsSkuBean createFromParcel(Parcel source) {
            return new ShortStockGoodsSkuBean(source);
        }

        @Override
        public ShortStockGoodsSkuBean[] newArray(int size) {
            return new ShortStockGoodsSkuBean[size];
        }
    };
}
