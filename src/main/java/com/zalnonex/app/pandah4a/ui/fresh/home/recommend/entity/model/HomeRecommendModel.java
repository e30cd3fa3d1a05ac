/*
 * Groups a list of HomeRecommendBean entries with an int module position and sends both through a
 * Parcel, the list first and the position second.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeRecommendBean;

import java.util.List;

public class HomeRecommendModel extends BaseParcelableModel {
	private List<HomeRecommendBean> recommendBeanList;

	private int modulePosition;

	public HomeRecommendModel(List<HomeRecommendBean> recommendBeanList, int modulePosition) {
		this.recommendBeanList = recommendBeanList;
		this.modulePosition = modulePosition;
	}

	public List<HomeRecommendBean> getRecommendBeanList() {
		return recommendBeanList;
	}

	public void setRecommendBeanList(List<HomeRecommendBean> recommendBeanList) {
		this.recommendBeanList = recommendBeanList;
	}

	public int getModulePosition() {
		return modulePosition;
	}

	public void setModulePosition(int modulePosition) {
		this.modulePosition = modulePosition;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeTypedList writes each element with its own writeToParcel and no class name, and a
		// null list is written as a length of -1.
		dest.writeTypedList(this.recommendBeanList);
		dest.writeInt(this.modulePosition);
	}

	/**
	 * Leaves the list null and the module position at 0 until the setters are called.
	 */
	public HomeRecommendModel() {
	}

	protected HomeRecommendModel(Parcel in) {
		// Every element is rebuilt through HomeRecommendBean.CREATOR, so each comes back as a
		// plain HomeRecommendBean, and a stored length of -1 gives a null list.
		this.recommendBeanList = in.createTypedArrayList(HomeRecommendBean.CREATOR);
		this.modulePosition = in.readInt();
	}

	public static final Parcelable.Creator<HomeRecommendModel> CREATOR = new Parcelable.Creator<HomeRecommendModel>() {
		@Override
		public HomeRecommendModel createFromParcel(Parcel source) {
			return new HomeRecommendModel(source);
		}

		@Override
		public HomeRecommendModel[] newArray(int size) {
			return new HomeRecommendModel[size];
		}
	};
}
