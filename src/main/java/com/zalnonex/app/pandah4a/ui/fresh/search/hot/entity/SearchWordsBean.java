/*
 * Wraps one search keyword so it can pass between Android components as a Parcelable, with CREATOR
 * rebuilding it through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 *
 * 搜索词
 *
 * @see BaseParcelableBean
 */
public class SearchWordsBean extends BaseParcelableBean {
    /**
     * keyword : string
     */

    private String keyword;

    public SearchWordsBean() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the keyword is written, with no base-class data, so the Parcel constructor reads
        // exactly one string back.
        dest.writeString(this.keyword);
    }

    protected SearchWordsBean(Parcel in) {
        this.keyword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchWordsBean> CREATOR = new Parcelable.Creator<SearchWordsBean>() {
        @Override
        public SearchWordsBean createFromParcel(Parcel source) {
            return new SearchWordsBean(source);
        }

        @Override
        public SearchWordsBean[] newArray(int size) {
            return new SearchWordsBean[size];
        }
    };
}
