/*
 * Holds the list of launch ads returned as network data. The base class's fields are parceled
 * first and launchAdList follows as a typed list. The Parcel constructor reads them back in the
 * same order through super(in) and GuideAdItemBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.other.start.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class GuideAdDataBean extends BaseDataBean {
	private List<GuideAdItemBean> launchAdList;

	public List<GuideAdItemBean> getLaunchAdList() {
		return launchAdList;
	}

	public void setLaunchAdList(List<GuideAdItemBean> launchAdList) {
		this.launchAdList = launchAdList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.launchAdList);
	}


	public GuideAdDataBean() {
	}

	protected GuideAdDataBean(Parcel in) {
		super(in);
		// createTypedArrayList returns null when the list was written as null, so callers of
		// getLaunchAdList must handle null as well as an empty list.
		this.launchAdList = in.createTypedArrayList(GuideAdItemBean.CREATOR);
	}

	public static final Parcelable.Creator<GuideAdDataBean> CREATOR = new Parcelable.Creator<GuideAdDataBean>() {
		@Override
		public GuideAdDataBean createFromParcel(Parcel source) {
			return new GuideAdDataBean(source);
		}

		@Override
		public GuideAdDataBean[] newArray(int size) {
			return new GuideAdDataBean[size];
		}
	};
}
