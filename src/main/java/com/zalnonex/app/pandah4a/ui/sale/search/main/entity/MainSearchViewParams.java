/*
 * Parameters handed to the main search page: the typed keywords, their search type, the business
 * line, a hint keyword, tag ids and a list of recommended hot words. They travel inside a Parcel,
 * so writeToParcel and the Parcel constructor must list the six fields in the same order. That
 * order is three strings interleaved with the int business type, followed by the two typed lists.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

import java.util.List;

/**
 * 主搜索页跳转页面参数
 */
public class MainSearchViewParams extends BaseViewParams {

	//搜索词
	private String keywords;
	// 搜索类型
	private String keywordsType;
	// 业务类型，外卖 1 ，超市 2 ，团购 3
	private int businessType;
	// 热词搜索 key
	private String hintKeywords;
	// 搜索热词 tag id list
	private List<SearchTagIdBean> tagList;
	// 推荐热搜词
	private List<SearchHotWordBean> hotSearch;

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getKeywordsType() {
		return keywordsType;
	}

	public void setKeywordsType(String keywordsType) {
		this.keywordsType = keywordsType;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public String getHintKeywords() {
		return hintKeywords;
	}

	public void setHintKeywords(String hintKeywords) {
		this.hintKeywords = hintKeywords;
	}

	public List<SearchTagIdBean> getTagList() {
		return tagList;
	}

	public void setTagList(List<SearchTagIdBean> tagList) {
		this.tagList = tagList;
	}

	public List<SearchHotWordBean> getHotSearch() {
		return hotSearch;
	}

	public void setHotSearch(List<SearchHotWordBean> hotSearch) {
		this.hotSearch = hotSearch;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.keywords);
		dest.writeString(this.keywordsType);
		// businessType holds one of the SearchBusinessType values listed in the field comment: 1
		// takeout, 2 fresh or 3 group. Nothing here checks the range, and an unset value stays 0.
		dest.writeInt(this.businessType);
		dest.writeString(this.hintKeywords);
		dest.writeTypedList(this.tagList);
		dest.writeTypedList(this.hotSearch);
	}

	public MainSearchViewParams() {
	}

	protected MainSearchViewParams(Parcel in) {
		this.keywords = in.readString();
		this.keywordsType = in.readString();
		this.businessType = in.readInt();
		this.hintKeywords = in.readString();
		// Each list is rebuilt with its element type's CREATOR, and a list written as null is read
		// back as null.
		this.tagList = in.createTypedArrayList(SearchTagIdBean.CREATOR);
		this.hotSearch = in.createTypedArrayList(SearchHotWordBean.CREATOR);
	}

	public static final Parcelable.Creator<MainSearchViewParams> CREATOR = new Parcelable.Creator<MainSearchViewParams>() {
		@Override
		public MainSearchViewParams createFromParcel(Parcel source) {
			return new MainSearchViewParams(source);
		}

		@Override
		public MainSearchViewParams[] newArray(int size) {
			return new MainSearchViewParams[size];
		}
	};
}
