/*
 * Adds no fields of its own and parcels only the inherited startIndex, through super.writeToParcel
 * and super(in), which keeps writing and reading in step.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductLabelTitleBinderModel extends BaseProductDetailBinderModel {
    public static final Parcelable.Creator<ProductLabelTitleBinderModel> CREATOR = new Parcelable.Creator<ProductLabelTitleBinderModel>() {
        @Override
        public ProductLabelTitleBinderModel createFromParcel(Parcel source) {
            return new ProductLabelTitleBinderModel(source);
        }

        @Override
        public ProductLabelTitleBinderModel[] newArray(int size) {
            return new ProductLabelTitleBinderModel[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Creates a model whose startIndex stays 0 until setStartIndex is called.
     */
    public ProductLabelTitleBinderModel() {
    }

    /**
     * Reads back the one int the base class writes, and CREATOR calls it when unparcelling.
     */
    protected ProductLabelTitleBinderModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
