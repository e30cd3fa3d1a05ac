/*
 * A BaseGoodsBean with a goods count and a shopping-cart id added, passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order: superclass fields first, then goodsCount as an int, then shopCartId as a long.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;

public class TorroZaAddCartGoodsBean extends BaseGoodsBean {

    private int goodsCount;

    private long shopCartId;

    public TorroZaAddCartGoodsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public long getShopCartId() {
        return shopCartId;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setShopCartId(long shopCartId) {
        this.shopCartId = shopCartId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data, so the Parcel constructor, which calls super(in)
        // first, reads these two values back in the same order.
        dest.writeInt(this.goodsCount);
        dest.writeLong(this.shopCartId);
    }

    protected TorroZaAddCartGoodsBean(Parcel in) {
        super(in);
        this.goodsCount = in.readInt();
        this.shopCartId = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel, and
     * TorroZaAddCartResultBean passes it to createTypedArrayList to read its goods list.
     */
    public static final Parcelable.Creator<TorroZaAddCartGoodsBean> CREATOR = new Parcelable.Creator<TorroZaAddCartGoodsBean>() {
        @Override
        public TorroZaAddCartGoodsBean createFromParcel(Parcel source) {
            return new TorroZaAddCartGoodsBean(source);
        }

        @Override
        public TorroZaAddCartGoodsBean[] newArray(int size) {
            return new TorroZaAddCartGoodsBean[size];
        }
    };
}
