/*
 * Wraps one word string so it can be passed through an Android Parcel; writeToParcel writes only
 * that string, and both readFromParcel and the protected Parcel constructor read it back from the
 * current parcel position.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SearchLinkCodeItemBean extends BaseParcelableBean {
    /**
     * May be null, since Parcel string writes and reads carry null through unchanged.
     */
    private String word;

    public String getWord() {
        return word;
    }


    /**
     * Refills an existing instance instead of creating a new one, reading the single string that
     * writeToParcel wrote, so the parcel must be positioned at that string.
     */
    public void readFromParcel(Parcel in) {
        this.word = in.readString();
    }

    public void setWord(String word) {
        this.word = word;
    }

    public SearchLinkCodeItemBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.word);
    }

    protected SearchLinkCodeItemBean(Parcel in) {
        this.word = in.readString();
    }

    public static final Creator<SearchLinkCodeItemBean> CREATOR = new Creator<SearchLinkCodeItemBean>() {
        @Override
        public SearchLinkCodeItemBean createFromParcel(Parcel source) {
            return new SearchLinkCodeItemBean(source);
        }

        @Override
        public SearchLinkCodeItemBean[] newArray(int size) {
            return new SearchLinkCodeItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
