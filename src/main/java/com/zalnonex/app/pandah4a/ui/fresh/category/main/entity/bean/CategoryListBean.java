/*
 * Describes one top-level category with its id, name, picture, child categories and a selection
 * flag, and flattens all of it into a Parcel. writeToParcel and the protected Parcel constructor
 * pair up field by field. The child list is rebuilt through ChildCategoryBean.CREATOR, so the
 * nested beans travel with their parent and come back as new objects in their original order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class CategoryListBean extends BaseParcelableBean {

    private long categoryId;
    private String categoryName;
    private String groupsPic;
    private List<ChildCategoryBean> childCategory;
    /**
     * 选中状态
     */
    private int isSelected;


    public CategoryListBean() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ChildCategoryBean> getChildCategory() {
        return childCategory;
    }

    public String getGroupsPic() {
        return groupsPic;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildCategory(List<ChildCategoryBean> childCategory) {
        this.childCategory = childCategory;
    }

    public void setGroupsPic(String groupsPic) {
        this.groupsPic = groupsPic;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.groupsPic);
        dest.writeTypedList(this.childCategory);
        // The selection state travels as a plain int, so whatever value was set is kept across the
        // Parcel, not only 0 or 1.
        dest.writeInt(isSelected);
    }


    /**
     * Reads in write order: long, two strings, typed list, int. Any new field must be added at the
     * same position in both methods.
     */
    protected CategoryListBean(Parcel in) {
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
        this.groupsPic = in.readString();
        // Yields null if the list was null when written.
        this.childCategory = in.createTypedArrayList(ChildCategoryBean.CREATOR);
        this.isSelected = in.readInt();
    }

    public static final Creator<CategoryListBean> CREATOR = new Creator<CategoryListBean>() {
        @Override
        public CategoryListBean createFromParcel(Parcel source) {
            return new CategoryListBean(source);
        }

        @Override
        public CategoryListBean[] newArray(int size) {
            return new CategoryListBean[size];
        }
    };
}
