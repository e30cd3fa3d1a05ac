/*
 * Marks a goods group model as the new-customer coupon group. It holds the same group and
 * red-packet beans as its base class and adds no state, so its parcel format is exactly the base
 * format.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 超市新客券商品分组
 *
 */
public class MarketStoreNewCustomerGroupModel extends BaseMarketStoreGoodsGroupModel{

    /**
     * Passes the group bean to the base class and leaves the red-packet bean null.
     */
    public MarketStoreNewCustomerGroupModel(MarketStoreGoodsGroupBean marketStoreGoodsGroupBean) {
        super(marketStoreGoodsGroupBean);
    }

    public MarketStoreNewCustomerGroupModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected MarketStoreNewCustomerGroupModel(Parcel in) {
        super(in);
    }

    /**
     * Having its own CREATOR means a parceled instance keeps this subclass type after unparceling
     * instead of becoming a plain base model.
     */
    public static final Parcelable.Creator<MarketStoreNewCustomerGroupModel> CREATOR = new Parcelable.Creator<MarketStoreNewCustomerGroupModel>() {
        @Override
        public MarketStoreNewCustomerGroupModel createFromParcel(Parcel source) {
            return new MarketStoreNewCustomerGroupModel(source);
        }

        @Override
        public MarketStoreNewCustomerGroupModel[] newArray(int size) {
            return new MarketStoreNewCustomerGroupModel[size];
        }
    };
}
