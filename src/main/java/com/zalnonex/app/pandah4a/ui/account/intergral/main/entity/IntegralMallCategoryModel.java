/*
 * Wraps the CategoryBean entries for the integral mall category section as a Parcelable model. The
 * list is the only parcelled state. writeToParcel writes it as a typed list, and either
 * readFromParcel or the Parcel constructor rebuilds it through the CREATOR of CategoryBean.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.CategoryBean;

import java.util.List;

public class IntegralMallCategoryModel extends BaseParcelableModel{

    private List<CategoryBean> categoryList;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public IntegralMallCategoryModel(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.categoryList);
    }

    /**
     * Rebuilds into an existing object by replacing whatever categoryList held with a freshly
     * created list. A list that was written as null comes back as null.
     */
    public void readFromParcel(Parcel source) {
        this.categoryList = source.createTypedArrayList(CategoryBean.CREATOR);
    }

    protected IntegralMallCategoryModel(Parcel in) {
        this.categoryList = in.createTypedArrayList(CategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<IntegralMallCategoryModel> CREATOR = new Parcelable.Creator<IntegralMallCategoryModel>() {
        @Override
        public IntegralMallCategoryModel createFromParcel(Parcel source) {
            return new IntegralMallCategoryModel(source);
        }

        @Override
        public IntegralMallCategoryModel[] newArray(int size) {
            return new IntegralMallCategoryModel[size];
        }
    };
}
