/*
 * Carries a shop id and an optional shop name as Parcelable view parameters, written after
 * whatever the base class writes. The long must be written and read before the string; a shop name
 * that was never set travels as null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreEatInViewParams extends BaseViewParams {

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
    private long shopId;
    private String shopName;

    public StoreEatInViewParams(long shopId) {
        this.shopId = shopId;
    }

    /**
     * Leaves shopId at 0 and shopName null until the setters are called.
     */
    public StoreEatInViewParams() {

    }

    protected StoreEatInViewParams(Parcel in) {
        this.shopId = in.readLong();
        this.shopName = in.readString();
    }

    public StoreEatInViewParams(long shopId, String shopName) {
        this.shopId = shopId;
        this.shopName = shopName;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data goes first, ahead of this class's long and string.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
