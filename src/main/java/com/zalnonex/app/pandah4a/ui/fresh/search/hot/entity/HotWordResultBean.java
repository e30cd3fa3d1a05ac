/*
 * Holds the list of hot search words returned as response data and carries it through an Android
 * Parcel. writeToParcel writes the base fields first and then the list, and the Parcel constructor
 * reads them back in that same order, so the two must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.hot.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 热门搜索词
 *
 * @see BaseDataBean
 */
public class HotWordResultBean extends BaseDataBean {
    /**
     * Starts as an empty list so a new bean never returns null here, though setHotWords can still
     * replace it with any list.
     */
    private List<String> hotWords = new ArrayList<>();

    public HotWordResultBean() {
    }

    public List<String> getHotWords() {
        return hotWords;
    }

    public void setHotWords(List<String> hotWords) {
        this.hotWords = hotWords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.hotWords);
    }

    protected HotWordResultBean(Parcel in) {
        super(in);
        // Yields a new ArrayList of the strings written by writeStringList, or null when a null
        // list was written.
        this.hotWords = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HotWordResultBean> CREATOR = new Parcelable.Creator<HotWordResultBean>() {
        @Override
        public HotWordResultBean createFromParcel(Parcel source) {
            return new HotWordResultBean(source);
        }

        @Override
        public HotWordResultBean[] newArray(int size) {
            return new HotWordResultBean[size];
        }
    };
}
