/*
 * Carries a child category's id, name and picture, and is the element type that CategoryListBean
 * rebuilds through CREATOR. It has no nested lists, so its Parcel form is just a long followed by
 * two strings.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class ChildCategoryBean extends BaseParcelableBean {

    private long categoryId;
    private String categoryName;
    private String groupsPic;


    public ChildCategoryBean() {
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGroupsPic() {
        return groupsPic;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setGroupsPic(String groupsPic) {
        this.groupsPic = groupsPic;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.categoryId);
        dest.writeString(this.categoryName);
        // The strings may be null: writeString records null and readString returns it, so an unset
        // name or picture comes back as null.
        dest.writeString(this.groupsPic);
    }


    /**
     * Must read the long before the two strings, matching writeToParcel, or the id would be read
     * from string data.
     */
    protected ChildCategoryBean(Parcel in) {
        this.categoryId = in.readLong();
        this.categoryName = in.readString();
        this.groupsPic = in.readString();
    }

    public static final Creator<ChildCategoryBean> CREATOR = new Creator<ChildCategoryBean>() {
        @Override
        public ChildCategoryBean createFromParcel(Parcel source) {
            return new ChildCategoryBean(source);
        }

        @Override
        public ChildCategoryBean[] newArray(int size) {
            return new ChildCategoryBean[size];
        }
    };
}
