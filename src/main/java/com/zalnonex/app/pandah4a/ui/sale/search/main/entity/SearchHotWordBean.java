/*
 * One hot search word: a numeric id, the keyword text and the tag ids attached to it. It is
 * parcelable so it can travel inside MainSearchViewParams and SearchHotWordResultBean. The Parcel
 * is written and read as a long, then a string, then a typed list, with no base-class fields
 * involved.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 搜索热词
 */
public class SearchHotWordBean extends BaseParcelableBean {
	/**
	 * searchHotId : 0
	 * keywords : Big Mac
	 * tagList : [{"searchTagId":"evnws9csgw42nj0"}]
	 */

	private long searchHotId;
	private String keywords;
	/**
	 * Tag ids linked to the keyword; they are rebuilt through SearchTagIdBean.CREATOR and are null
	 * when written as null.
	 */
	private List<SearchTagIdBean> tagList;

	public long getSearchHotId() {
		return searchHotId;
	}

	public void setSearchHotId(long searchHotId) {
		this.searchHotId = searchHotId;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public List<SearchTagIdBean> getTagList() {
		return tagList;
	}

	public void setTagList(List<SearchTagIdBean> tagList) {
		this.tagList = tagList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// searchHotId is a long, so it must be paired with readLong. Reading it as an int would
		// misalign the string that follows.
		dest.writeLong(this.searchHotId);
		dest.writeString(this.keywords);
		dest.writeTypedList(this.tagList);
	}

	public SearchHotWordBean() {
	}

	protected SearchHotWordBean(Parcel in) {
		this.searchHotId = in.readLong();
		this.keywords = in.readString();
		this.tagList = in.createTypedArrayList(SearchTagIdBean.CREATOR);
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
