/*
 * Holds a market store index response: a list of navigation entries and a list of goods group
 * beans. It extends BaseDataBean and is Parcelable. It writes the base fields, then the navigation
 * list, then the goods group list. The Parcel constructor reads them in that same order using each
 * element type's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MarketStoreIndexBean extends BaseDataBean {
    /**
     * Both lists keep the order they were set in, since nothing here sorts or filters them, and
     * either one may be null.
     */
    private List<MarketStoreNavigationBean> shopIndexNavList;
    private List<MarketStoreGoodsGroupBean> shopIndexProductGroup;

    public List<MarketStoreNavigationBean> getShopIndexNavList() {
        return shopIndexNavList;
    }

    public void setShopIndexNavList(List<MarketStoreNavigationBean> shopIndexNavList) {
        this.shopIndexNavList = shopIndexNavList;
    }

    public List<MarketStoreGoodsGroupBean> getShopIndexProductGroup() {
        return shopIndexProductGroup;
    }

    public void setShopIndexProductGroup(List<MarketStoreGoodsGroupBean> shopIndexProductGroup) {
        this.shopIndexProductGroup = shopIndexProductGroup;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Swapping these two writes without swapping the reads in the constructor would make each
        // list be decoded with the other list's CREATOR.
        dest.writeTypedList(this.shopIndexNavList);
        dest.writeTypedList(this.shopIndexProductGroup);
    }

    public MarketStoreIndexBean() {
    }

    protected MarketStoreIndexBean(Parcel in) {
        super(in);
        // A null list round-trips as null and an empty list round-trips as empty, so callers have
        // to check for null separately.
        this.shopIndexNavList = in.createTypedArrayList(MarketStoreNavigationBean.CREATOR);
        this.shopIndexProductGroup = in.createTypedArrayList(MarketStoreGoodsGroupBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketStoreIndexBean> CREATOR = new Parcelable.Creator<MarketStoreIndexBean>() {
        @Override
        public MarketStoreIndexBean createFromParcel(Parcel source) {
            return new MarketStoreIndexBean(source);
        }

        @Override
        public MarketStoreIndexBean[] newArray(int size) {
            return new MarketStoreIndexBean[size];
        }
    };
}
