/*
 * Hot-word response wrapper that adds a list of SearchHotWordBean results to the fields of
 * OldRemoteBean. writeToParcel writes the base fields before the list. Both the Parcel constructor
 * and the overridden readFromParcel restore the base fields first to match.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.OldRemoteBean;

import java.util.List;

/**
 * 搜索热词返回结果
 */
public class SearchHotWordResultBean extends OldRemoteBean {

	private List<SearchHotWordBean> result;

	public List<SearchHotWordBean> getResult() {
		return result;
	}

	public void setResult(List<SearchHotWordBean> result) {
		this.result = result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.result);
	}

	@Override
	public void readFromParcel(Parcel source) {
		// The super call must come first so the base fields are read before the list's length
		// marker.
		super.readFromParcel(source);
		this.result = source.createTypedArrayList(SearchHotWordBean.CREATOR);
	}

	public SearchHotWordResultBean() {
	}

	protected SearchHotWordResultBean(Parcel in) {
		super(in);
		this.result = in.createTypedArrayList(SearchHotWordBean.CREATOR);
	}

	public static final Parcelable.Creator<SearchHotWordResultBean> CREATOR = new Parcelable.Creator<SearchHotWordResultBean>() {
		@Override
		public SearchHotWordResultBean createFromParcel(Parcel source) {
			return new SearchHotWordResultBean(source);
		}

		@Override
		public SearchHotWordResultBean[] newArray(int size) {
			return new SearchHotWordResultBean[size];
		}
	};
}
