/*
 * Holds the hot search words passed to the main search page and parcels them as a typed list.
 * writeToParcel lets the base class write first and then appends the list. The Parcel constructor
 * rebuilds each list entry through SearchHotWordBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean;

import java.util.List;

/**
 * 主搜索页-视图参数 entity
 *
 */
public class MainSearchViewParams extends BaseViewParams {
    /**
     * 热词搜索
     */
    private List<SearchHotWordBean> hotSearch;

    public List<SearchHotWordBean> getHotSearch() {
        return hotSearch;
    }

    public void setHotSearch(List<SearchHotWordBean> hotSearch) {
        this.hotSearch = hotSearch;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null hotSearch is written as a null marker rather than as an empty list, so it arrives on
     * the other side as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.hotSearch);
    }

    public MainSearchViewParams() {
    }

    protected MainSearchViewParams(Parcel in) {
        this.hotSearch = in.createTypedArrayList(SearchHotWordBean.CREATOR);
    }

    /**
     * Required by Parcelable; createFromParcel passes the Parcel to the protected constructor,
     * which reads the list.
     */
    public static final Parcelable.Creator<MainSearchViewParams> CREATOR = new Parcelable.Creator<MainSearchViewParams>() {
        @Override
        public MainSearchViewParams createFromParcel(Parcel source) {
            return new MainSearchViewParams(source);
        }

        @Override
        public MainSearchViewParams[] newArray(int size) {
            return new MainSearchViewParams[size];
        }
    };
}
