/*
 * Holds the navigation arguments for a store product list screen: store id and name plus a
 * merchant category id and name. writeToParcel writes the base class fields first, then storeId,
 * storeName, merchantCategoryName and merchantCategoryId in that order. readFromParcel and the
 * Parcel constructor both read those four values in the same order. The two merchant category
 * setters return this so they can be chained, while the store setters return nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class FreshStoreProductListViewParams extends BaseViewParams {
    private long storeId;
    private String storeName;
    private String merchantCategoryName;
    private long merchantCategoryId;

    @Override
    public int describeContents() {
        return 0;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public long getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Refills this existing instance in place from a Parcel, following the same long, string,
     * string, long order that writeToParcel uses.
     */
    public void readFromParcel(Parcel in) {
        this.storeId = in.readLong();
        this.storeName = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
    }

    /**
     * Returns this so calls can chain, for example new
     * FreshStoreProductListViewParams().setMerchantCategoryId(5).setMerchantCategoryName(name).
     */
    public FreshStoreProductListViewParams setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
        return this;
    }

    public FreshStoreProductListViewParams setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
        return this;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four fields below must be read back as long, string, string, long; swapping two
        // reads would hand one field's bytes to another.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeString(this.storeName);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
    }

    public FreshStoreProductListViewParams() {
    }

    /**
     * Rebuilds an instance for CREATOR from the four values in the order they were written.
     */
    protected FreshStoreProductListViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.storeName = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
    }

    public static final Parcelable.Creator<FreshStoreProductListViewParams> CREATOR =
            new Parcelable.Creator<FreshStoreProductListViewParams>() {
                @Override
                public FreshStoreProductListViewParams createFromParcel(Parcel source) {
                    return new FreshStoreProductListViewParams(source);
                }

                @Override
                public FreshStoreProductListViewParams[] newArray(int size) {
                    return new FreshStoreProductListViewParams[size];
                }
            };
}
