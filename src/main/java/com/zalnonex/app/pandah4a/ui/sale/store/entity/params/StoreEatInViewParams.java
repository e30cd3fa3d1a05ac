/*
 * Passes a single shop id to another screen through a Parcel. writeToParcel appends the id after
 * the superclass data, and the Parcel constructor, reached through CREATOR, reads it back.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreEatInViewParams extends BaseViewParams {
    private long shopId;

    public StoreEatInViewParams(long shopId) {
        this.shopId = shopId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Android rebuilds this class through a public static field named CREATOR.
     */
    public static final Parcelable.Creator<StoreEatInViewParams> CREATOR = new Parcelable.Creator<StoreEatInViewParams>() {
        @Override
        public StoreEatInViewParams createFromParcel(Parcel source) {
            return new StoreEatInViewParams(source);
        }

        @Override
        public StoreEatInViewParams[] newArray(int size) {
            return new StoreEatInViewParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
    }

    /**
     * Leaves shopId at 0 until setShopId is called.
     */
    public StoreEatInViewParams() {
    }

    /**
     * Reads only the shop id, the single field this class writes.
     */
    protected StoreEatInViewParams(Parcel in) {
        this.shopId = in.readLong();
    }
}
