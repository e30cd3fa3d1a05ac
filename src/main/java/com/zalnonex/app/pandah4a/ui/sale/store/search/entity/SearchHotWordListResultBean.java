/*
 * Carries the list of hot search words from a hot-word response and makes it Parcelable. Writing
 * puts the base data first and the word list second. The Parcel constructor mirrors that order: it
 * reads the base through super(in) and then rebuilds the list with SearchHotWordBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 搜索热词列表响应信息.
 *
 */
public class SearchHotWordListResultBean extends BaseDataBean {

	public static final Parcelable.Creator<SearchHotWordListResultBean> CREATOR = new Parcelable.Creator<SearchHotWordListResultBean>() {
		@Override
		public SearchHotWordListResultBean createFromParcel(Parcel source) {
			return new SearchHotWordListResultBean(source);
		}

		@Override
		public SearchHotWordListResultBean[] newArray(int size) {
			return new SearchHotWordListResultBean[size];
		}
	};
	/**
	 * 搜索热词.
	 */
	private List<SearchHotWordBean> shopTopSearchList;

	public List<SearchHotWordBean> getShopTopSearchList() {
		return shopTopSearchList;
	}

	public void setShopTopSearchList(List<SearchHotWordBean> shopTopSearchList) {
		this.shopTopSearchList = shopTopSearchList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// A null list is written as a marker, so on reading createTypedArrayList gives back null
		// rather than an empty list.
		dest.writeTypedList(this.shopTopSearchList);
	}

	public void readFromParcel(Parcel source) {
		this.shopTopSearchList = source.createTypedArrayList(SearchHotWordBean.CREATOR);
	}

	public SearchHotWordListResultBean() {
	}

	protected SearchHotWordListResultBean(Parcel in) {
		super(in);
		this.shopTopSearchList = in.createTypedArrayList(SearchHotWordBean.CREATOR);
	}
}
