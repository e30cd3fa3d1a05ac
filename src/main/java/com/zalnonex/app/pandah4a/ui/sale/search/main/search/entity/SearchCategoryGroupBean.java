/*
 * One named group of category tags inside the hot-categories response. It parcels the group name
 * followed by its typed list of categories. The Parcel constructor reads them back in that order
 * and hands each entry to SearchCategoryBean.CREATOR. No base-class data is written or read here,
 * so the format holds these two fields alone.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 分类标签分组
 *
 */
public class SearchCategoryGroupBean extends BaseParcelableBean {

    /**
     * 分组名称
     */
    private String groupName;
    /**
     * 分类标签列表
     */
    private List<SearchCategoryBean> searchCategories;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<SearchCategoryBean> getSearchCategories() {
        return searchCategories;
    }

    public void setSearchCategories(List<SearchCategoryBean> searchCategories) {
        this.searchCategories = searchCategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null groupName or a null searchCategories list comes through the round trip as null rather
     * than becoming empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeTypedList(this.searchCategories);
    }

    public SearchCategoryGroupBean() {
    }

    /**
     * Called by CREATOR below; swapping these two reads would decode the wrong values into both
     * fields.
     */
    protected SearchCategoryGroupBean(Parcel in) {
        this.groupName = in.readString();
        this.searchCategories = in.createTypedArrayList(SearchCategoryBean.CREATOR);
    }

    public static final Parcelable.Creator<SearchCategoryGroupBean> CREATOR = new Parcelable.Creator<SearchCategoryGroupBean>() {
        @Override
        public SearchCategoryGroupBean createFromParcel(Parcel source) {
            return new SearchCategoryGroupBean(source);
        }

        @Override
        public SearchCategoryGroupBean[] newArray(int size) {
            return new SearchCategoryGroupBean[size];
        }
    };
}
