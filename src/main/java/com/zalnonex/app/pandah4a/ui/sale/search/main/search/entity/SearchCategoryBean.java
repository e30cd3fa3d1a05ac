/*
 * Holds one search category's id, name and image, and passes it between Android components as a
 * Parcelable; writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * @Description: 搜索分类实体
 */
public class SearchCategoryBean extends BaseParcelableBean {

	private int searchCategoryId;

	private String categoryName;

	private String categoryImage;

	public int getSearchCategoryId() {
		return searchCategoryId;
	}

	public String getCategoryImage() {
		return categoryImage;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setSearchCategoryId(int searchCategoryId) {
		this.searchCategoryId = searchCategoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setCategoryImage(String categoryImage) {
		this.categoryImage = categoryImage;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written as int, name, image; the Parcel constructor reads in exactly this order, so
		// adding or reordering a field means changing both, or values land in the wrong fields.
		dest.writeInt(this.searchCategoryId);
		dest.writeString(this.categoryName);
		dest.writeString(this.categoryImage);
	}

	public SearchCategoryBean() {
	}

	protected SearchCategoryBean(Parcel in) {
		this.searchCategoryId = in.readInt();
		// Parcel's string methods carry null, so an unset name or image comes back null.
		this.categoryName = in.readString();
		this.categoryImage = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero: the contents hold no file descriptors.
		return 0;
	}

	/**
	 * Android finds this static field by name when unparcelling; createFromParcel hands the Parcel
	 * to the protected constructor.
	 */
	public static final Parcelable.Creator<SearchCategoryBean> CREATOR = new Parcelable.Creator<SearchCategoryBean>() {
		@Override
		public SearchCategoryBean createFromParcel(Parcel source) {
			return new SearchCategoryBean(source);
		}

		@Override
		public SearchCategoryBean[] newArray(int size) {
			return new SearchCategoryBean[size];
		}
	};
}
