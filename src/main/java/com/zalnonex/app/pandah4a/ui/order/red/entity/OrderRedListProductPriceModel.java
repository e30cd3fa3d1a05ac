/*
 * Holds one product's id and price as two longs and lets them be passed between Android components
 * as a Parcelable. writeToParcel writes both values, the protected Parcel constructor reads them
 * back in the same order, and CREATOR calls that constructor when the platform rebuilds an
 * instance.
 */
package com.zalnonex.app.pandah4a.ui.order.red.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class OrderRedListProductPriceModel extends BaseParcelableModel {

    private long productId;
    private long productPrice;

    public OrderRedListProductPriceModel(long productId, long productPrice) {
        this.productId = productId;
        this.productPrice = productPrice;
    }

    public long getProductId() {
        return productId;
    }

    public long getProductPrice() {
        return productPrice;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductPrice(long productPrice) {
        this.productPrice = productPrice;
    }

    public OrderRedListProductPriceModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes before the price, and the Parcel constructor must read them in that order;
        // if the order were swapped on one side, each field would receive the other's value.
        dest.writeLong(this.productId);
        dest.writeLong(this.productPrice);
    }

    protected OrderRedListProductPriceModel(Parcel in) {
        this.productId = in.readLong();
        this.productPrice = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderRedListProductPriceModel> CREATOR = new Parcelable.Creator<OrderRedListProductPriceModel>() {
        @Override
        public OrderRedListProductPriceModel createFromParcel(Parcel source) {
            return new OrderRedListProductPriceModel(source);
        }

        @Override
        public OrderRedListProductPriceModel[] newArray(int size) {
            return new OrderRedListProductPriceModel[size];
        }
    };
}
