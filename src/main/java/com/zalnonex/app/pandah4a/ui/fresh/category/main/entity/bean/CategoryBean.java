/*
 * Holds a category list response, the top-level categories plus a recommendation limit, and moves
 * it across Android Parcels. Writing appends the base class's data, then the category list, then
 * the limit. The Parcel constructor reads the same three parts in the same order, so the two
 * methods must change together.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 类目列表实体
 *
 */

public class CategoryBean extends BaseDataBean {

    /**
     * categoryList : []
     * recommendShowLimit : 0
     */
    private List<CategoryListBean> categoryList;
    /**
     * 类目商品推荐限制
     */
    private int recommendShowLimit;


    public CategoryBean() {
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public int getRecommendShowLimit() {
        return recommendShowLimit;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setRecommendShowLimit(int recommendShowLimit) {
        this.recommendShowLimit = recommendShowLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.categoryList);
        dest.writeInt(this.recommendShowLimit);
    }


    /**
     * Reads must mirror writeToParcel exactly: super first, then the list, then the int. Reading
     * the int before the list would misalign every later value.
     */
    protected CategoryBean(Parcel in) {
        super(in);
        this.categoryList = in.createTypedArrayList(CategoryListBean.CREATOR);
        this.recommendShowLimit = in.readInt();
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel source) {
            return new CategoryBean(source);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };
}
