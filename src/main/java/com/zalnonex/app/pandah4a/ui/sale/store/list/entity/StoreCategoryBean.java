/*
 * Holds a market category entry with an id, a name and an image string. RecommendStoreListDataBean
 * parcels a list of these and rebuilds them through this class's CREATOR. Because of that, the
 * Parcel constructor must read int, string, string in the same order writeToParcel writes them.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class StoreCategoryBean extends BaseParcelableBean {

	private int marketCategoryId;
	private String marketCategoryName;
	private String marketCategoryImage;

	public int getMarketCategoryId() {
		return marketCategoryId;
	}

	public void setMarketCategoryId(int marketCategoryId) {
		this.marketCategoryId = marketCategoryId;
	}

	public String getMarketCategoryName() {
		return marketCategoryName;
	}

	public void setMarketCategoryName(String marketCategoryName) {
		this.marketCategoryName = marketCategoryName;
	}

	public String getMarketCategoryImage() {
		return marketCategoryImage;
	}

	public void setMarketCategoryImage(String marketCategoryImage) {
		this.marketCategoryImage = marketCategoryImage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Changing this order without matching the Parcel constructor corrupts every list that
		// contains this bean.
		dest.writeInt(this.marketCategoryId);
		dest.writeString(this.marketCategoryName);
		dest.writeString(this.marketCategoryImage);
	}

	public StoreCategoryBean() {
	}

	/**
	 * Either string comes back null if it was null when written.
	 */
	protected StoreCategoryBean(Parcel in) {
		this.marketCategoryId = in.readInt();
		this.marketCategoryName = in.readString();
		this.marketCategoryImage = in.readString();
	}

	public static final Parcelable.Creator<StoreCategoryBean> CREATOR = new Parcelable.Creator<StoreCategoryBean>() {
		@Override
		public StoreCategoryBean createFromParcel(Parcel source) {
			return new StoreCategoryBean(source);
		}

		@Override
		public StoreCategoryBean[] newArray(int size) {
			return new StoreCategoryBean[size];
		}
	};
}
