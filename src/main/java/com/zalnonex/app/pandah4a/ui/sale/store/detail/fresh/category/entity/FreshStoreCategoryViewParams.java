/*
 * Holds the launch parameters for the fresh store category page: the store, a default menu type
 * and group, the store and merchant category names, the merchant category id and a source string.
 * Unlike the dialog params, these setters return nothing, so they cannot be chained. Any field
 * never set stays 0 or null and travels through the parcel that way.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 超市商店详情参数
 */
public class FreshStoreCategoryViewParams extends BaseViewParams {

    private long storeId;
    /**
     * An int that is passed along as given and is not interpreted in this class.
     */
    private int defaultMenuType;
    private long defaultGroupId;
    private String storeName;
    private String merchantCategoryName;
    private long merchantCategoryId;
    /**
     * Written with writeString, so a null source is kept as null when it is read back.
     */
    private String source;

    public FreshStoreCategoryViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getStoreId() {
        return storeId;
    }

    public int getDefaultMenuType() {
        return defaultMenuType;
    }

    public long getDefaultGroupId() {
        return defaultGroupId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getSource() {
        return source;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setDefaultMenuType(int defaultMenuType) {
        this.defaultMenuType = defaultMenuType;
    }

    public void setDefaultGroupId(long defaultGroupId) {
        this.defaultGroupId = defaultGroupId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }

    public void setMerchantCategoryId(long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first. After them come the seven own fields in order: store
        // id, menu type, group id, store name, merchant category name, merchant category id,
        // source.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.storeId);
        dest.writeInt(this.defaultMenuType);
        dest.writeLong(this.defaultGroupId);
        dest.writeString(this.storeName);
        dest.writeString(this.merchantCategoryName);
        dest.writeLong(this.merchantCategoryId);
        dest.writeString(this.source);
    }

    /**
     * Reads the own fields in exactly the order they are written. Swapping any two of the long or
     * String reads would pick up the wrong value without any error.
     */
    protected FreshStoreCategoryViewParams(Parcel in) {
        this.storeId = in.readLong();
        this.defaultMenuType = in.readInt();
        this.defaultGroupId = in.readLong();
        this.storeName = in.readString();
        this.merchantCategoryName = in.readString();
        this.merchantCategoryId = in.readLong();
        this.source = in.readString();
    }

    public static final Parcelable.Creator<FreshStoreCategoryViewParams> CREATOR = new Parcelable.Creator<FreshStoreCategoryViewParams>() {
        @Override
        public FreshStoreCategoryViewParams createFromParcel(Parcel source) {
            return new FreshStoreCategoryViewParams(source);
        }

        @Override
        public FreshStoreCategoryViewParams[] newArray(int size) {
            return new FreshStoreCategoryViewParams[size];
        }
    };
}
