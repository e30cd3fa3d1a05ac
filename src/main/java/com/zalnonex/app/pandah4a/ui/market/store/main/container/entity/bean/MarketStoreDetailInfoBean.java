/*
 * Market store information bean that reuses the StoreDetailInfoBean fields and parcel format
 * unchanged, under its own Parcelable type.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailInfoBean;

/**
 * 门店信息
 *
 */
public class MarketStoreDetailInfoBean extends StoreDetailInfoBean {

    /**
     * The subclass writes nothing extra, so a parcel written here reads back as a
     * MarketStoreDetailInfoBean holding only the parent's fields.
     */
    public static final Parcelable.Creator<MarketStoreDetailInfoBean> CREATOR = new Parcelable.Creator<MarketStoreDetailInfoBean>() {
        @Override
        public MarketStoreDetailInfoBean createFromParcel(Parcel in) {
            return new MarketStoreDetailInfoBean(in);
        }

        @Override
        public MarketStoreDetailInfoBean[] newArray(int size) {
            return new MarketStoreDetailInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public MarketStoreDetailInfoBean() {
    }

    protected MarketStoreDetailInfoBean(Parcel in) {
        super(in);
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
