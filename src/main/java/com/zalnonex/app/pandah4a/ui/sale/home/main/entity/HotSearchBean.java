/*
 * Holds one hot-search entry, an int id and its keyword text, carried in HomeRemoteBean's
 * hotSearch list. writeToParcel writes the id and then the keyword, and the Parcel constructor
 * that CREATOR calls reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class HotSearchBean extends BaseParcelableBean {

    /**
     * Reads no parent state, matching writeToParcel, which writes none.
     */
    protected HotSearchBean(Parcel in) {
        searchHotId = in.readInt();
        keywords = in.readString();
    }

    public static final Creator<HotSearchBean> CREATOR = new Creator<HotSearchBean>() {
        @Override
        public HotSearchBean createFromParcel(Parcel source) {
            return new HotSearchBean(source);
        }

        @Override
        public HotSearchBean[] newArray(int size) {
            return new HotSearchBean[size];
        }
    };

    private int searchHotId;
    private String keywords;

    public HotSearchBean() {
    }

    public String getKeywords() {
        return keywords;
    }

    public int getSearchHotId() {
        return searchHotId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSearchHotId(int searchHotId) {
        this.searchHotId = searchHotId;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.searchHotId);
        dest.writeString(this.keywords);
    }
}
