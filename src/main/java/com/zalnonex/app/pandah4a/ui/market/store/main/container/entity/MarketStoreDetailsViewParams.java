/*
 * Parcelable view parameters for a market store detail page that add no fields of their own, so
 * copying, writing and reading all go straight to BaseStoreViewParams.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;

/**
 * 门店详情
 *
 */
public class MarketStoreDetailsViewParams extends BaseStoreViewParams {

    /**
     * Android rebuilds instances through this creator; the read order matches the write order
     * because both the constructor and writeToParcel defer to the parent.
     */
    public static final Parcelable.Creator<MarketStoreDetailsViewParams> CREATOR = new Parcelable.Creator<MarketStoreDetailsViewParams>() {
        @Override
        public MarketStoreDetailsViewParams createFromParcel(Parcel in) {
            return new MarketStoreDetailsViewParams(in);
        }

        @Override
        public MarketStoreDetailsViewParams[] newArray(int size) {
            return new MarketStoreDetailsViewParams[size];
        }
    };


    /**
     * Copies the given parameters through the parent's copy constructor, which lets generic store
     * parameters be turned into the market type.
     */
    public MarketStoreDetailsViewParams(BaseStoreViewParams baseStoreViewParams) {
        super(baseStoreViewParams);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    protected MarketStoreDetailsViewParams(Parcel in) {
        super(in);
    }

    public void readFromParcel(Parcel in) {
    }
}
