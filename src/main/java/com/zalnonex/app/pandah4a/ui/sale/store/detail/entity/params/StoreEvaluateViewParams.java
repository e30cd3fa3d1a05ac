package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 店铺评价页参数：店铺id
 */
public class StoreEvaluateViewParams extends BaseViewParams {

    public static final Parcelable.Creator<StoreEvaluateViewParams> CREATOR = new Parcelable.Creator<StoreEvaluateViewParams>() {
        @Override
        public StoreEvaluateViewParams createFromParcel(Parcel source) {
            return new StoreEvaluateViewParams(source);
        }

        @Override
        public StoreEvaluateViewParams[] newArray(int size) {
            return new StoreEvaluateViewParams[size];
        }
    };

    private long shopId;

    public StoreEvaluateViewParams(long shopId) {
        this.shopId = shopId;
    }

    public StoreEvaluateViewParams() {
    }

    protected StoreEvaluateViewParams(Parcel in) {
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
        dest.writeLong(this.shopId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
