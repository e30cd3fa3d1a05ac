/*
 * Response data for the hot-categories section of the search home page: a list of category groups,
 * each holding its own list of categories. Parcelling is layered. The base data bean writes and
 * reads its part first through super, then this class appends the group list, and each group
 * serialises itself through SearchCategoryGroupBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 搜索首页：热门分类 返回bean
 *
 */
public class SearchCategoriesResponseBean extends BaseDataBean {
    /**
     * 搜索分类标签分组
     */
    private List<SearchCategoryGroupBean> searchCategoryGroups;

    public List<SearchCategoryGroupBean> getSearchCategoryGroups() {
        return searchCategoryGroups;
    }

    public void setSearchCategoryGroups(List<SearchCategoryGroupBean> searchCategoryGroups) {
        this.searchCategoryGroups = searchCategoryGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor: the base part goes first, then the group
     * list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.searchCategoryGroups);
    }

    public SearchCategoriesResponseBean() {
    }

    /**
     * super(in) must run before the list is read, because the base data sits at the start of the
     * Parcel.
     */
    protected SearchCategoriesResponseBean(Parcel in) {
        super(in);
        this.searchCategoryGroups = in.createTypedArrayList(SearchCategoryGroupBean.CREATOR);
    }

    public static final Parcelable.Creator<SearchCategoriesResponseBean> CREATOR = new Parcelable.Creator<SearchCategoriesResponseBean>() {
        @Override
        public SearchCategoriesResponseBean createFromParcel(Parcel source) {
            return new SearchCategoriesResponseBean(source);
        }

        @Override
        public SearchCategoriesResponseBean[] newArray(int size) {
            return new SearchCategoriesResponseBean[size];
        }
    };

}
