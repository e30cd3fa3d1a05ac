/*
 * Holds one search hot word, a numeric id plus its keyword text, and carries it through an Android
 * Parcel. writeToParcel writes the id and then the keywords. The protected constructor, which
 * CREATOR calls, and readFromParcel both read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SearchHotWordBean extends BaseParcelableBean {

    private long id;
    private String keywords;

    public long getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }

    /**
     * Refills an existing instance from a parcel. It must read the long before the string to match
     * writeToParcel, or the values come back misaligned.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.keywords = source.readString();
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.keywords);
    }

    public SearchHotWordBean() {
    }

    protected SearchHotWordBean(Parcel in) {
        this.id = in.readLong();
        this.keywords = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchHotWordBean> CREATOR = new Parcelable.Creator<SearchHotWordBean>() {
        @Override
        public SearchHotWordBean createFromParcel(Parcel source) {
            return new SearchHotWordBean(source);
        }

        @Override
        public SearchHotWordBean[] newArray(int size) {
            return new SearchHotWordBean[size];
        }
    };
}
