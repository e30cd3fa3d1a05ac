/*
 * Holds only a shop id as Parcelable view parameters; the id is written as a single long after the
 * base class's output and is read back by the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class StoreMerchantViewParams extends BaseViewParams {

    public static final Parcelable.Creator<StoreMerchantViewParams> CREATOR = new Parcelable.Creator<StoreMerchantViewParams>() {
        @Override
        public StoreMerchantViewParams createFromParcel(Parcel source) {
            return new StoreMerchantViewParams(source);
        }

        @Override
        public StoreMerchantViewParams[] newArray(int size) {
            return new StoreMerchantViewParams[size];
        }
    };
    private long shopId;

    public StoreMerchantViewParams(long shopId) {
        this.shopId = shopId;
    }

    /**
     * The no-argument form leaves shopId at 0 until setShopId is called.
     */
    public StoreMerchantViewParams() {

    }

    protected StoreMerchantViewParams(Parcel in) {
        this.shopId = in.readLong();
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data comes before the shop id in the parcel.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
