/*
 * Holds a first-level category and the SecondCategoryBean entries under it, and lets both travel
 * between components as a Parcelable. writeToParcel has BaseDataBean write its own fields before
 * the list, and the Parcel constructor reads them back in that same order. The parent part and the
 * list must keep this order on both sides, or the list would be read from the parent's bytes.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class FirstCategoryBean extends BaseDataBean{

    private List<SecondCategoryBean> categoryList;

    public List<SecondCategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<SecondCategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static final Creator<FirstCategoryBean> CREATOR = new Creator<FirstCategoryBean>() {
        @Override
        public FirstCategoryBean createFromParcel(Parcel source) {
            return new FirstCategoryBean(source);
        }

        @Override
        public FirstCategoryBean[] newArray(int size) {
            return new FirstCategoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores a type tag with each element, which is why the reading side must supply
        // a class loader to rebuild them.
        dest.writeList(this.categoryList);
    }

    public FirstCategoryBean() {
    }

    protected FirstCategoryBean(Parcel in) {
        super(in);
        // The list is created first because readList adds into an existing list rather than making
        // a new one.
        this.categoryList = new ArrayList<SecondCategoryBean>();
        in.readList(this.categoryList, SecondCategoryBean.class.getClassLoader());
    }
}
