/*
 * Data bean holding a list of recommended words. Its parcel layout is the base bean's data
 * followed by the string list. The Parcel constructor reads them in that same order: super(in)
 * first, then the list. CREATOR uses that constructor to restore instances.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MainSearchOtherRecommendWordBean extends BaseDataBean {


    /**
     * Null until set; writeStringList writes a null marker for a null list and
     * createStringArrayList then returns null.
     */
    private List<String> words;

    public MainSearchOtherRecommendWordBean() {
    }

    public List<String> getWords() {
        return words;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(words);
    }

    protected MainSearchOtherRecommendWordBean(Parcel in) {
        // Must run before the list is read, because the base bean's data precedes the list in the
        // parcel.
        super(in);
        // createStringArrayList builds a new ArrayList, so the restored list is a distinct
        // instance from the one written.
        words = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public static final Creator<MainSearchOtherRecommendWordBean> CREATOR = new Creator<MainSearchOtherRecommendWordBean>() {
        @Override
        public MainSearchOtherRecommendWordBean createFromParcel(Parcel in) {
            return new MainSearchOtherRecommendWordBean(in);
        }

        @Override
        public MainSearchOtherRecommendWordBean[] newArray(int size) {
            return new MainSearchOtherRecommendWordBean[size];
        }
    };
}
