/*
 * Carries one image URL as a product detail binder model and parcels it as a single string, which
 * CREATOR reads back through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductImageBinderModel extends BaseProductDetailBinderModel {

    public static final Parcelable.Creator<ProductImageBinderModel> CREATOR = new Parcelable.Creator<ProductImageBinderModel>() {
        @Override
        public ProductImageBinderModel createFromParcel(Parcel source) {
            return new ProductImageBinderModel(source);
        }

        @Override
        public ProductImageBinderModel[] newArray(int size) {
            return new ProductImageBinderModel[size];
        }
    };
    /**
     * 图片Url
     */
    private String productImageUrl;

    public ProductImageBinderModel(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the URL is written here, without the base class's startIndex, so the Parcel
        // constructor reads just this one string.
        dest.writeString(this.productImageUrl);
    }

    public ProductImageBinderModel() {
    }

    /**
     * Chains to the base no-argument constructor, so startIndex stays 0 after unparcelling.
     */
    protected ProductImageBinderModel(Parcel in) {
        this.productImageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
