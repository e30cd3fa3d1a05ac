/*
 * Carries a category id (a long) and a category name between Android components in a Parcel.
 * writeToParcel writes the long first and then the string. The Parcel constructor and
 * readFromParcel both read in that same order, so any added field must be placed identically in
 * all three.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CategoryBean extends BaseParcelableBean {

    /**
     * Defaults to 0 when never set, and that 0 is what gets written to the Parcel.
     */
    private long categoryId;
    private String categoryName;

    public static final Parcelable.Creator<CategoryBean> CREATOR = new Parcelable.Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    public CategoryBean() {}

    /**
     * 分类id
     */
    public long getCategoryId() {
        return categoryId;
    }

    /**
     * 分类名称
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Refills an existing instance instead of creating one, and must keep the same read order as
     * the protected constructor.
     */
    public void readFromParcel(Parcel parcel) {
        categoryId = parcel.readLong();
        categoryName = parcel.readString();
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(categoryId);
        dest.writeString(categoryName);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CategoryBean(Parcel in) {
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
    }
}
