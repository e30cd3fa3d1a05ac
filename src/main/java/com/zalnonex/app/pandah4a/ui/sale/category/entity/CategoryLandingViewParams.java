/*
 * Carries one category id into a category landing screen as a Parcelable view parameter.
 * writeToParcel writes the parent's data and then the id, and CREATOR rebuilds an instance from a
 * Parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class CategoryLandingViewParams extends BaseViewParams {

    /**
     * Category id handed to the receiving screen. A default-constructed instance holds the Java
     * default of 0 and parcels that value unless setSelCategoryId is called first.
     */
    private int selCategoryId;

    public int getSelCategoryId() {
        return selCategoryId;
    }

    public void setSelCategoryId(int selCategoryId) {
        this.selCategoryId = selCategoryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.selCategoryId);
    }

    public CategoryLandingViewParams() {
    }

    protected CategoryLandingViewParams(Parcel in) {
        this.selCategoryId = in.readInt();
    }

    public static final Parcelable.Creator<CategoryLandingViewParams> CREATOR = new Parcelable.Creator<CategoryLandingViewParams>() {
        @Override
        public CategoryLandingViewParams createFromParcel(Parcel source) {
            return new CategoryLandingViewParams(source);
        }

        @Override
        public CategoryLandingViewParams[] newArray(int size) {
            return new CategoryLandingViewParams[size];
        }
    };
}
