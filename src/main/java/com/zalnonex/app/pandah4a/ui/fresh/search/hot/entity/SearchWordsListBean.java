/*
 * Wraps a list of search words on top of BaseDataBean and makes it Parcelable, with the parent's
 * data first and the list after it.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @Description: 搜索词列表数据
 */
public class SearchWordsListBean extends BaseDataBean {

    /**
     * Null until something is set. writeTypedList and createTypedArrayList carry that null through
     * a parcel round trip unchanged.
     */
    private List<SearchWordsBean> list;

    public List<SearchWordsBean> getList() {
        return list;
    }

    public void setList(List<SearchWordsBean> list) {
        this.list = list;
    }

    public SearchWordsListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    protected SearchWordsListBean(Parcel in) {
        super(in);
        // super(in) must run first so that the parent reads its own fields before the list is read
        // with SearchWordsBean.CREATOR.
        this.list = in.createTypedArrayList(SearchWordsBean.CREATOR);
    }

    public static final Parcelable.Creator<SearchWordsListBean> CREATOR = new Parcelable.Creator<SearchWordsListBean>() {
        @Override
        public SearchWordsListBean createFromParcel(Parcel source) {
            return new SearchWordsListBean(source);
        }

        @Override
        public SearchWordsListBean[] newArray(int size) {
            return new SearchWordsListBean[size];
        }
    };
}
