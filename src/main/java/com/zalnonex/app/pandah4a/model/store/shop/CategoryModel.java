package com.zalnonex.app.pandah4a.model.store.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * @Description: 店铺分类: a shop category's id and name, as the pay-success and second-half-price
 * pages list them. Travels in SecondHalfBean's parcel.
 */
public class CategoryModel extends BaseModel implements Parcelable {

    /**
     * 分类id
     */
    private long categoryId;
    /**
     * 分类名称
     */
    private String categoryName;

    public CategoryModel() {
    }

    protected CategoryModel(Parcel in) {
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.categoryId);
        dest.writeString(this.categoryName);
    }

    public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
        @Override
        public CategoryModel createFromParcel(Parcel source) {
            return new CategoryModel(source);
        }

        @Override
        public CategoryModel[] newArray(int size) {
            return new CategoryModel[size];
        }
    };
}
