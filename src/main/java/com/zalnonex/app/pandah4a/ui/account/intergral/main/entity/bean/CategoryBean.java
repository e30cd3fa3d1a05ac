/*
 * Carries a category's id, name and image and lets Android pass it between components as a
 * Parcelable. The three fields are written as long, string, string, and the constructor used by
 * CREATOR and readFromParcel must read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CategoryBean extends BaseParcelableBean {

    private long categoryId;
    private String categoryName;
    private String categoryImg;

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all three fields of this instance, reading from the parcel's current position, so
     * the parcel data must have been produced by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        categoryId = in.readLong();
        categoryName = in.readString();
        categoryImg = in.readString();
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryImg(String categoryImg) {
        this.categoryImg = categoryImg;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(categoryId);
        dest.writeString(categoryName);
        dest.writeString(categoryImg);
    }

    /**
     * Android needs this field to unmarshal the object; createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<CategoryBean> CREATOR = new Parcelable.Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel source) {
            return new CategoryBean(source);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    protected CategoryBean(Parcel in) {
        categoryId = in.readLong();
        categoryName = in.readString();
        categoryImg = in.readString();
    }

    public CategoryBean() {
    }
}
