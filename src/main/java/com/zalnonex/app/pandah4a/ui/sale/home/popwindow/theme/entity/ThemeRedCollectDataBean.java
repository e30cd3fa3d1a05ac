/*
 * Holds the shopCategoryIds string returned when a theme red packet is collected, and parcels it
 * after the BaseDataBean fields. The write side and the read side both handle the base part first
 * and the string second, so the two sides must keep that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ThemeRedCollectDataBean extends BaseDataBean {

	private String shopCategoryIds;

	public String getShopCategoryIds() {
		return shopCategoryIds;
	}

	public void setShopCategoryIds(String shopCategoryIds) {
		this.shopCategoryIds = shopCategoryIds;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.shopCategoryIds);
	}

	public ThemeRedCollectDataBean() {
	}

	protected ThemeRedCollectDataBean(Parcel in) {
		super(in);
		// Read after super(in) to match writeToParcel. A null string is restored as null.
		this.shopCategoryIds = in.readString();
	}

	public static final Parcelable.Creator<ThemeRedCollectDataBean> CREATOR = new Parcelable.Creator<ThemeRedCollectDataBean>() {
		@Override
		public ThemeRedCollectDataBean createFromParcel(Parcel source) {
			return new ThemeRedCollectDataBean(source);
		}

		@Override
		public ThemeRedCollectDataBean[] newArray(int size) {
			return new ThemeRedCollectDataBean[size];
		}
	};
}
