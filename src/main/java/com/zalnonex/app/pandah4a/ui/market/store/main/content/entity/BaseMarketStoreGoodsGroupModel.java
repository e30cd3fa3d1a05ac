/*
 * Wraps one goods group bean, plus an optional red-packet list bean, as the base model for the
 * market store's goods group sections. Subclasses add no fields and rely on this class's
 * writeToParcel and Parcel constructor. Those two write and read the group bean first and then the
 * red-packet bean.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;

public class BaseMarketStoreGoodsGroupModel extends BaseParcelableModel {
    private MarketStoreGoodsGroupBean marketStoreGoodsGroupBean;
    private StoreRedPacketListBean storeRedPacketListBean;

    /**
     * Only the group bean is set here. The red-packet bean stays null until
     * setStoreRedPacketListBean is called, so readers have to handle a null value.
     */
    public BaseMarketStoreGoodsGroupModel(MarketStoreGoodsGroupBean marketStoreGoodsGroupBean) {
        this.marketStoreGoodsGroupBean = marketStoreGoodsGroupBean;
    }

    public MarketStoreGoodsGroupBean getMarketStoreGoodsGroupBean() {
        return marketStoreGoodsGroupBean;
    }

    public void setMarketStoreGoodsGroupBean(MarketStoreGoodsGroupBean marketStoreGoodsGroupBean) {
        this.marketStoreGoodsGroupBean = marketStoreGoodsGroupBean;
    }

    public StoreRedPacketListBean getStoreRedPacketListBean() {
        return storeRedPacketListBean;
    }

    public void setStoreRedPacketListBean(StoreRedPacketListBean storeRedPacketListBean) {
        this.storeRedPacketListBean = storeRedPacketListBean;
    }

    public BaseMarketStoreGoodsGroupModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.marketStoreGoodsGroupBean, flags);
        dest.writeParcelable(this.storeRedPacketListBean, flags);
    }

    protected BaseMarketStoreGoodsGroupModel(Parcel in) {
        // Each readParcelable gets the field class's own loader so the concrete type stored by
        // writeParcelable can be resolved. Either field comes back null if it was null when
        // written.
        this.marketStoreGoodsGroupBean = in.readParcelable(MarketStoreGoodsGroupBean.class.getClassLoader());
        this.storeRedPacketListBean = in.readParcelable(StoreRedPacketListBean.class.getClassLoader());
    }

    /**
     * This CREATOR always builds the base type. Each subclass declares its own CREATOR so that
     * unparceling restores the subclass rather than this class.
     */
    public static final Parcelable.Creator<BaseMarketStoreGoodsGroupModel> CREATOR = new Parcelable.Creator<BaseMarketStoreGoodsGroupModel>() {
        @Override
        public BaseMarketStoreGoodsGroupModel createFromParcel(Parcel source) {
            return new BaseMarketStoreGoodsGroupModel(source);
        }

        @Override
        public BaseMarketStoreGoodsGroupModel[] newArray(int size) {
            return new BaseMarketStoreGoodsGroupModel[size];
        }
    };
}
