/*
 * Parcelable parameters for the market main view that add no fields of their own to
 * BaseViewParams.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @Description: 市场主页面参数
 */
public class MarketMainViewParams extends BaseViewParams {
    /**
     * Only the superclass data is written, since this class holds no state of its own.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public void readFromParcel(Parcel source) {
    }

    public MarketMainViewParams() {
    }

    protected MarketMainViewParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through the protected Parcel constructor, and newArray returns an
     * array of null slots of the given size.
     */
    public static final Parcelable.Creator<MarketMainViewParams> CREATOR = new Parcelable.Creator<MarketMainViewParams>() {
        @Override
        public MarketMainViewParams createFromParcel(Parcel source) {
            return new MarketMainViewParams(source);
        }

        @Override
        public MarketMainViewParams[] newArray(int size) {
            return new MarketMainViewParams[size];
        }
    };
}
