/*
 * Describes one cart line whose goods lack enough stock: its cart, goods and SKU ids, the goods
 * name, the available stock and a list of ShortStockCartBean details. The fields are flat data.
 * writeToParcel and the Parcel constructor form a pair that must write and read the six fields in
 * the same order. Unlike NormalShopCartListBean, neither method passes through a superclass part.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.stock.entity.ShortStockCartBean;

import java.util.List;

/**
 * 库存不足商品bean
 */
public class ShortStockGoodsBean extends BaseParcelableBean {

    private long shopCartId;
    private long goodsId;
    private long goodsSkuId;
    private String goodsName;
    /**
     * Stored as given; this class does not compare it with any cart quantity.
     */
    private int stock;
    private List<ShortStockCartBean> detailList;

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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<ShortStockCartBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<ShortStockCartBean> detailList) {
        this.detailList = detailList;
    }


    public ShortStockGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is three longs, then the name, the stock int and the detail list; the
        // constructor repeats this sequence.
        dest.writeLong(this.shopCartId);
        dest.writeLong(this.goodsId);
        dest.writeLong(this.goodsSkuId);
        dest.writeString(this.goodsName);
        dest.writeInt(this.stock);
        // Each ShortStockCartBean is written through its own writeToParcel; a null list comes back
        // as null.
        dest.writeTypedList(this.detailList);
    }

    protected ShortStockGoodsBean(Parcel in) {
        this.shopCartId = in.readLong();
        this.goodsId = in.readLong();
        this.goodsSkuId = in.readLong();
        this.goodsName = in.readString();
        this.stock = in.readInt();
        // Elements are built with ShortStockCartBean.CREATOR, so that class must stay Parcelable
        // with a matching CREATOR.
        this.detailList = in.createTypedArrayList(ShortStockCartBean.CREATOR);
    }

    public static final Parcelable.Creator<ShortStockGoodsBean> CREATOR = new Parcelable.Creator<ShortStockGoodsBean>() {
        @Override
        public ShortStockGoodsBean createFromParcel(Parcel source) {
            return new ShortStockGoodsBean(source);
        }

        @Override
        public ShortStockGoodsBean[] newArray(int size) {
            return new ShortStockGoodsBean[size];
        }
    };
}
