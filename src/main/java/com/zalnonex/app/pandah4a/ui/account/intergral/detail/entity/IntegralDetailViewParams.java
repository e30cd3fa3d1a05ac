/*
 * Passes one product id as Parcelable screen parameters on the shared view-params base.
 * writeToParcel sends the base data and then the id as a long. The Parcel constructor reached
 * through CREATOR and readFromParcel both read the id back with readLong.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class IntegralDetailViewParams extends BaseViewParams {

    private long productId;

    /**
     * The no-argument constructor below leaves productId at 0, so this constructor is the one that
     * carries a real id.
     */
    public IntegralDetailViewParams(long productId) {
        this.productId = productId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * Overwrites productId with the next long at the parcel's current position and reads nothing
     * else.
     */
    public void readFromParcel(Parcel source) {
        productId = source.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.productId);
    }

    public IntegralDetailViewParams() {
    }

    protected IntegralDetailViewParams(Parcel in) {
        this.productId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IntegralDetailViewParams> CREATOR = new Parcelable.Creator<IntegralDetailViewParams>() {
        @Override
        public IntegralDetailViewParams createFromParcel(Parcel source) {
            return new IntegralDetailViewParams(source);
        }

        @Override
        public IntegralDetailViewParams[] newArray(int size) {
            return new IntegralDetailViewParams[size];
        }
    };
}
