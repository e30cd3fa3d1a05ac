/*
 * Store page parameters for the market store content view. It adds no fields of its own and leaves
 * all parcel writing and reading to BaseStoreViewParams. It declares its own CREATOR so that
 * unparceling yields this subclass.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.BaseStoreViewParams;

/**
 * @description 超市详情页参数
 */
public class MarketStoreContentViewParams extends BaseStoreViewParams {

    /**
     * Builds these params from an existing BaseStoreViewParams by delegating entirely to the base
     * constructor that takes the same argument.
     */
    public MarketStoreContentViewParams(BaseStoreViewParams baseStoreViewParams) {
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

    public MarketStoreContentViewParams() {
    }

    /**
     * Reads only the base fields, which matches writeToParcel writing nothing beyond the super
     * call.
     */
    protected MarketStoreContentViewParams(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MarketStoreContentViewParams> CREATOR = new Parcelable.Creator<MarketStoreContentViewParams>() {
        @Override
        public MarketStoreContentViewParams createFromParcel(Parcel source) {
            return new MarketStoreContentViewParams(source);
        }

        @Override
        public MarketStoreContentViewParams[] newArray(int size) {
            return new MarketStoreContentViewParams[size];
        }
    };
}
