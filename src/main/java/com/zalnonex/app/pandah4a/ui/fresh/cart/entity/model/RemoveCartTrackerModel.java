/*
 * Groups a SKU id with a category id and category name. Values come from the three-argument
 * constructor or from the setters. The object is parcelled as two longs followed by a string.
 * writeToParcel and the Parcel constructor must keep that order, so a new field has to be added at
 * the same position in both.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class RemoveCartTrackerModel extends BaseParcelableModel {
    private long skuId;
    private long categoryId;
    private String categoryName;

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Stores the values as given with no checks; a null categoryName stays null through
     * parcelling.
     */
    public RemoveCartTrackerModel(long skuId, long categoryId, String categoryName) {
        this.skuId = skuId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuId);
        dest.writeLong(this.categoryId);
        dest.writeString(this.categoryName);
    }

    public RemoveCartTrackerModel() {
    }

    /**
     * Reads skuId and then categoryId, matching writeToParcel. Swapping these two reads would
     * silently exchange the ids, because both are longs and no error would show.
     */
    protected RemoveCartTrackerModel(Parcel in) {
        this.skuId = in.readLong();
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
    }

    public static final Parcelable.Creator<RemoveCartTrackerModel> CREATOR = new Parcelable.Creator<RemoveCartTrackerModel>() {
        @Override
        public RemoveCartTrackerModel createFromParcel(Parcel source) {
            return new RemoveCartTrackerModel(source);
        }

        @Override
        public RemoveCartTrackerModel[] newArray(int size) {
            return new RemoveCartTrackerModel[size];
        }
    };
}
