/*
 * Wraps a first-level category bean with a selected flag, so a list of categories can mark which
 * entry is selected. It is parcelled as the bean followed by the flag stored as one byte.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryListBean;

/**
 * 组装一级分类数据
 *
 */

public class CategoryListModel extends BaseParcelableModel {
    private CategoryListBean categoryListBean;
    /**
     * False after every constructor; only setSelected or unparceling changes it.
     */
    private boolean selected;

    public CategoryListBean getCategoryListBean() {
        return categoryListBean;
    }

    public void setCategoryListBean(CategoryListBean categoryListBean) {
        this.categoryListBean = categoryListBean;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.categoryListBean, flags);
        // Stored as a byte, 1 for selected and 0 otherwise, and read back as true for any nonzero
        // byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves the bean null and selected false.
     */
    public CategoryListModel() {
    }

    /**
     * The selected flag stays false until setSelected is called.
     */
    public CategoryListModel(CategoryListBean categoryListBean) {
        this.categoryListBean = categoryListBean;
    }

    protected CategoryListModel(Parcel in) {
        // Reads in write order: the bean first, then the flag byte.
        this.categoryListBean = in.readParcelable(CategoryListBean.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Creator<CategoryListModel> CREATOR = new Creator<CategoryListModel>() {
        @Override
        public CategoryListModel createFromParcel(Parcel source) {
            return new CategoryListModel(source);
        }

        @Override
        public CategoryListModel[] newArray(int size) {
            return new CategoryListModel[size];
        }
    };
}
