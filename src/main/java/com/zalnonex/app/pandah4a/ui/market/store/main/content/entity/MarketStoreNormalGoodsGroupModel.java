/*
 * Marks a goods group model as the ordinary goods group. It holds the same group and red-packet
 * beans as its base class and adds no state, so its parcel format is exactly the base format.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 超市普通商品分组
 *
 */
public class MarketStoreNormalGoodsGroupModel extends BaseMarketStoreGoodsGroupModel{
    /**
     * Passes the group bean to the base class and leaves the red-packet bean null.
     */
    public MarketStoreNormalGoodsGroupModel(MarketStoreGoodsGroupBean marketStoreGoodsGroupBean) {
        super(marketStoreGoodsGroupBean);
    }

    public MarketStoreNormalGoodsGroupModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MarketStoreNormalGoodsGroupModel(Parcel in) {
        super(in);
    }

    /**
     * Having its own CREATOR means a parceled instance keeps this subclass type after unparceling
     * instead of becoming a plain base model.
     */
    public static final Parcelable.Creator<MarketStoreNormalGoodsGroupModel> CREATOR = new Parcelable.Creator<MarketStoreNormalGoodsGroupModel>() {
        @Override
        public MarketStoreNormalGoodsGroupModel createFromParcel(Parcel source) {
            return new MarketStoreNormalGoodsGroupModel(source);
        }

        @Override
        public MarketStoreNormalGoodsGroupModel[] newArray(int size) {
            return new MarketStoreNormalGoodsGroupModel[size];
        }
    };
}
