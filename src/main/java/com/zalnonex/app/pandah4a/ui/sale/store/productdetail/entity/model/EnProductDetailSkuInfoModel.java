/*
 * Wraps a single product id as a Parcelable so it can be passed between Android components. The id
 * is written as a long, and both the Parcel constructor and readFromParcel read it back from that
 * same slot.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EnProductDetailSkuInfoModel implements Parcelable {
    public static final Parcelable.Creator<EnProductDetailSkuInfoModel> CREATOR = new Parcelable.Creator<EnProductDetailSkuInfoModel>() {
        @Override
        public EnProductDetailSkuInfoModel createFromParcel(Parcel source) {
            return new EnProductDetailSkuInfoModel(source);
        }

        @Override
        public EnProductDetailSkuInfoModel[] newArray(int size) {
            return new EnProductDetailSkuInfoModel[size];
        }
    };
    private long productId;


    public EnProductDetailSkuInfoModel(long productId) {
        this.productId = productId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * Leaves productId at 0 until setProductId or readFromParcel fills it.
     */
    public EnProductDetailSkuInfoModel() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productId);
    }

    public void readFromParcel(Parcel parcel) {
        this.productId = parcel.readLong();
    }

    /**
     * CREATOR uses this constructor, and its readLong must match the writeLong in writeToParcel,
     * or the id is read from the wrong bytes.
     */
    protected EnProductDetailSkuInfoModel(Parcel in) {
        this.productId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
