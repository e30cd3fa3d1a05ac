/*
 * Holds the target type and deep link URL returned for a search code, and parcels them so the pair
 * can pass between Android components.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class SearchCodeBean extends BaseParcelableBean {

	//     描述        ：类型：1为议事堂，2为外链，3为高级商家... 目前只有议事堂
	public static final int TARGET_TYPE_MEETING = 1;
	/**
	 * targetType stays 0 until set, which matches none of the listed types. Only
	 * TARGET_TYPE_MEETING exists as a constant.
	 */
	private int targetType;
	private String deepLinkUrl;

	@Override
	public int describeContents() {
		return 0;
	}

	public String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	public int getTargetType() {
		return targetType;
	}

	public void setDeepLinkUrl(String deepLinkUrl) {
		this.deepLinkUrl = deepLinkUrl;
	}

	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}

	/**
	 * The int is written before the string, and the Parcel constructor reads them in that same
	 * order, so the two must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.targetType);
		dest.writeString(this.deepLinkUrl);
	}

	public SearchCodeBean() {
	}

	protected SearchCodeBean(Parcel in) {
		this.targetType = in.readInt();
		this.deepLinkUrl = in.readString();
	}

	public static final Parcelable.Creator<SearchCodeBean> CREATOR = new Parcelable.Creator<SearchCodeBean>() {
		@Override
		public SearchCodeBean createFromParcel(Parcel source) {return new SearchCodeBean(source);}

		@Override
		public SearchCodeBean[] newArray(int size) {return new SearchCodeBean[size];}
	};
}
