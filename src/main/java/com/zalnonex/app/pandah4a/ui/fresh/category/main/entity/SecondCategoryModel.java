/*
 * Holds a second-level category's id and display name, and parcels them as a long followed by a
 * string. Instances come from the two-argument constructor, the empty constructor plus setters, or
 * from a Parcel through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * 组装二级分类数据
 *
 */

public class SecondCategoryModel extends BaseParcelableModel {
    private long secondCategoryId;
    /**
     * May be null, because writeString and readString carry a null through unchanged.
     */
    private String secondCategoryName;

    public SecondCategoryModel(long secondCategoryId, String secondCategoryName) {
        this.secondCategoryId = secondCategoryId;
        this.secondCategoryName = secondCategoryName;
    }

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.secondCategoryId);
        // The long-then-string order must match the Parcel constructor; reading the string first
        // would misread the id's bytes.
        dest.writeString(this.secondCategoryName);
    }

    /**
     * Leaves the id at 0 and the name null.
     */
    public SecondCategoryModel() {
    }

    protected SecondCategoryModel(Parcel in) {
        // Reads in the same order as writeToParcel: the id first, then the name.
        this.secondCategoryId = in.readLong();
        this.secondCategoryName = in.readString();
    }

    public static final Creator<SecondCategoryModel> CREATOR = new Creator<SecondCategoryModel>() {
        @Override
        public SecondCategoryModel createFromParcel(Parcel source) {
            return new SecondCategoryModel(source);
        }

        @Override
        public SecondCategoryModel[] newArray(int size) {
            return new SecondCategoryModel[size];
        }
    };
}
