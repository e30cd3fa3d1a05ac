/*
 * Describes one cart entry that is short of stock. It adds cart, picture, count and follow-goods
 * data to the BaseGoodsBean fields, and lists the affected SKUs as ShortStockGoodsSkuBean items.
 * Parcelling writes the parent fields first and then these in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

import java.util.List;

/**
 * 缺货购物车商品
 */
public class ShortStockCartBean extends BaseGoodsBean {

    /**
     * Primitive fields default to 0 or false when never set, unlike a boxed field, which could be
     * null.
     */
    private long shopCartId;
    private String goodsPic;
    private int goodsCount;
    private boolean haveFollowGoods;
    /**
     * Each SKU bean carries its own cart id and count besides this entry's.
     */
    private List<ShortStockGoodsSkuBean> goodsSkuList;

    public long getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(long shopCartId) {
        this.shopCartId = shopCartId;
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

    public boolean isHaveFollowGoods() {
        return haveFollowGoods;
    }

    public void setHaveFollowGoods(boolean haveFollowGoods) {
        this.haveFollowGoods = haveFollowGoods;
    }

    public List<ShortStockGoodsSkuBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<ShortStockGoodsSkuBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public ShortStockCartBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopCartId);
        dest.writeString(this.goodsPic);
        dest.writeInt(this.goodsCount);
        // The flag is written as byte 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte(this.haveFollowGoods ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.goodsSkuList);
    }

    protected ShortStockCartBean(Parcel in) {
        // Reads must follow the write order exactly: parent fields, cart id, picture, count, flag,
        // then the SKU list. A mismatch shifts every later read.
        super(in);
        this.shopCartId = in.readLong();
        this.goodsPic = in.readString();
        this.goodsCount = in.readInt();
        this.haveFollowGoods = in.readByte() != 0;
        this.goodsSkuList = in.createTypedArrayList(ShortStockGoodsSkuBean.CREATOR);
    }

    public static final Parcelable.Creator<ShortStockCartBean> CREATOR = new Parcelable.Creator<ShortStockCartBean>() {
        @Override
        public ShortStockCartBean createFromParcel(Parcel source) {
            return new ShortStockCartBean(source);
        }

        @Override
        public ShortStockCartBean[] newArray(int size) {
            return new ShortStockCartBean[size];
        }
    };
}
