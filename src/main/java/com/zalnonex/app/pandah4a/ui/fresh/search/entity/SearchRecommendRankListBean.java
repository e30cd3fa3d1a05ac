/*
 * Wraps the server's list of recommendation rank entries as a data bean that can be parcelled. It
 * adds only the records list to what BaseDataBean already carries.
 */
package com.zalnonex.app.pandah4a.ui.fresh.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * @Description: 搜索推荐列表数据
 */
public class SearchRecommendRankListBean extends BaseDataBean {

    private List<SearchRecommendRankBean> records;

    public List<SearchRecommendRankBean> getRecords() {
        return records;
    }

    public void setRecords(List<SearchRecommendRankBean> records) {
        this.records = records;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the parent's data, so the Parcel constructor, which calls super(in) before
        // reading records, finds it at the same position.
        dest.writeTypedList(this.records);
    }

    public SearchRecommendRankListBean() {
    }

    protected SearchRecommendRankListBean(Parcel in) {
        super(in);
        // Each entry is rebuilt through SearchRecommendRankBean.CREATOR. A null list written above
        // comes back as null.
        this.records = in.createTypedArrayList(SearchRecommendRankBean.CREATOR);
    }

    public static final Parcelable.Creator<SearchRecommendRankListBean> CREATOR = new Parcelable.Creator<SearchRecommendRankListBean>() {
        @Override
        public SearchRecommendRankListBean createFromParcel(Parcel source) {
            return new SearchRecommendRankListBean(source);
        }

        @Override
        public SearchRecommendRankListBean[] newArray(int size) {
            return new SearchRecommendRankListBean[size];
        }
    };
}
