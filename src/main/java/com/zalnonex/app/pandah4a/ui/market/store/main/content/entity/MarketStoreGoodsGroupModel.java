/*
 * Carries a market store goods group together with an optional red packet list, so both can travel
 * in a Parcel. The constructor that takes a bean fills only the goods group, and the red packet
 * list stays null until its setter is called. writeToParcel and the Parcel constructor must handle
 * the two fields in the same order. CREATOR is what the platform uses to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;

public class MarketStoreGoodsGroupModel extends BaseParcelableModel {

    private MarketStoreGoodsGroupBean marketStoreGoodsGroupBean;
    private StoreRedPacketListBean storeRedPacketListBean;

    public MarketStoreGoodsGroupModel(MarketStoreGoodsGroupBean marketStoreGoodsGroupBean) {
        this.marketStoreGoodsGroupBean = marketStoreGoodsGroupBean;
    }

    public MarketStoreGoodsGroupBean getMarketStoreGoodsGroupBean() {
        return marketStoreGoodsGroupBean;
    }

    public StoreRedPacketListBean getStoreRedPacketListBean() {
        return storeRedPacketListBean;
    }

    public void setMarketStoreGoodsGroupBean(MarketStoreGoodsGroupBean marketStoreGoodsGroupBean) {
        this.marketStoreGoodsGroupBean = marketStoreGoodsGroupBean;
    }

    public void setStoreRedPacketListBean(StoreRedPacketListBean storeRedPacketListBean) {
        this.storeRedPacketListBean = storeRedPacketListBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts null, so a model with no red packet list still parcels; the
        // goods group goes first and the red packets second.
        dest.writeParcelable(this.marketStoreGoodsGroupBean, flags);
        dest.writeParcelable(this.storeRedPacketListBean, flags);
    }

    /**
     * The no-argument constructor leaves both fields null.
     */
    public MarketStoreGoodsGroupModel() {
    }

    /**
     * Reads back in the exact order writeToParcel wrote, each with its own class's loader;
     * swapping the two reads would hand each field the other's data.
     */
    protected MarketStoreGoodsGroupModel(Parcel in) {
        this.marketStoreGoodsGroupBean = in.readParcelable(MarketStoreGoodsGroupBean.class.getClassLoader());
        this.storeRedPacketListBean = in.readParcelable(StoreRedPacketListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<MarketStoreGoodsGroupModel> CREATOR = new Parcelable.Creator<MarketStoreGoodsGroupModel>() {
        @Override
        public MarketStoreGoodsGroupModel createFromParcel(Parcel source) {
            return new MarketStoreGoodsGroupModel(source);
        }

        @Override
        public MarketStoreGoodsGroupModel[] newArray(int size) {
            return new MarketStoreGoodsGroupModel[size];
        }
    };
}
