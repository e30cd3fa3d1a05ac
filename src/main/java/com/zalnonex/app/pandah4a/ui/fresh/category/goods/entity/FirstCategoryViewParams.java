/*
 * Describes one first-level category for the view that shows it: the category bean, its index, and
 * the size of the list it belongs to. Position and listSize are stored exactly as given, and the
 * three values are parcelled in a fixed order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryListBean;

public class FirstCategoryViewParams extends BaseViewParams {
    private CategoryListBean categoryListBean;
    /**
     * Nothing ties this to listSize; a position of 5 with a listSize of 5 is stored as is.
     */
    private int position;
    private int listSize;

    public FirstCategoryViewParams(CategoryListBean categoryListBean, int position, int listSize) {
        this.categoryListBean = categoryListBean;
        this.position = position;
        this.listSize = listSize;
    }

    public CategoryListBean getCategoryListBean() {
        return categoryListBean;
    }

    public void setCategoryListBean(CategoryListBean categoryListBean) {
        this.categoryListBean = categoryListBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as bean, then position, then listSize; the Parcel constructor reads the same
        // three values in that order.
        dest.writeParcelable(this.categoryListBean, flags);
        dest.writeInt(this.position);
        dest.writeInt(this.listSize);
    }

    /**
     * The no-argument form leaves the bean null and both ints at 0.
     */
    public FirstCategoryViewParams() {
    }

    protected FirstCategoryViewParams(Parcel in) {
        // The class loader of CategoryListBean resolves the nested parcelable's type.
        this.categoryListBean = in.readParcelable(CategoryListBean.class.getClassLoader());
        this.position = in.readInt();
        this.listSize = in.readInt();
    }

    public static final Parcelable.Creator<FirstCategoryViewParams> CREATOR = new Parcelable.Creator<FirstCategoryViewParams>() {
        @Override
        public FirstCategoryViewParams createFromParcel(Parcel source) {
            return new FirstCategoryViewParams(source);
        }

        @Override
        public FirstCategoryViewParams[] newArray(int size) {
            return new FirstCategoryViewParams[size];
        }
    };
}
