/*
 * Carries one recommend entry (an int type, a main title and its ad tracking data) through a
 * Parcel by writing the three fields in a fixed order and reading them back in that same order in
 * the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity.AdTrackEventBean;

public class HomeRecommendBean extends BaseParcelableBean {
	private int type;

	/**
	 * 标题
	 */
	private String mainTitle;

	/**
	 * 广告埋点
	 */
	private AdTrackEventBean adBuriedPoint;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public AdTrackEventBean getAdBuriedPoint() {
		return adBuriedPoint;
	}

	public void setAdBuriedPoint(AdTrackEventBean adBuriedPoint) {
		this.adBuriedPoint = adBuriedPoint;
	}

	public HomeRecommendBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		dest.writeString(this.mainTitle);
		// A null adBuriedPoint is written as a null marker, and readParcelable then returns null,
		// so the field may still be null after a round trip.
		dest.writeParcelable(this.adBuriedPoint, flags);
	}

	protected HomeRecommendBean(Parcel in) {
		this.type = in.readInt();
		this.mainTitle = in.readString();
		// The class loader of AdTrackEventBean is passed so the platform can find that class when
		// it rebuilds the nested object.
		this.adBuriedPoint = in.readParcelable(AdTrackEventBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeRecommendBean> CREATOR = new Parcelable.Creator<HomeRecommendBean>() {
		@Override
		public HomeRecommendBean createFromParcel(Parcel source) {
			return new HomeRecommendBean(source);
		}

		@Override
		public HomeRecommendBean[] newArray(int size) {
			return new HomeRecommendBean[size];
		}
	};
}
