/*
 * Bundles a HomeRecommendBean with a module position kept as a String and a tab position into one
 * parcelable parameter object. The one-argument constructor sets the bean, and the setters each
 * return this so the rest can be chained, e.g. new
 * HomeRecommendViewParams(bean).setModulePosition("2").setTabPosition(1). The object crosses a
 * Parcel through writeToParcel and the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class HomeRecommendViewParams extends BaseViewParams {
	private HomeRecommendBean homeRecommendBean;

	/**
	 * Stored as a String, unlike the int module position in HomeRecommendModel, so callers moving
	 * a value between the two must convert it.
	 */
	private String modulePosition;

	private int tabPosition;

	public HomeRecommendViewParams(HomeRecommendBean homeRecommendBean) {
		this.homeRecommendBean = homeRecommendBean;
	}

	public HomeRecommendBean getHomeRecommendBean() {
		return homeRecommendBean;
	}

	public HomeRecommendViewParams setHomeRecommendBean(HomeRecommendBean homeRecommendBean) {
		this.homeRecommendBean = homeRecommendBean;
		return this;
	}

	public String getModulePosition() {
		return modulePosition;
	}

	public HomeRecommendViewParams setModulePosition(String modulePosition) {
		this.modulePosition = modulePosition;
		return this;
	}

	public int getTabPosition() {
		return tabPosition;
	}

	public HomeRecommendViewParams setTabPosition(int tabPosition) {
		this.tabPosition = tabPosition;
		return this;
	}

	public HomeRecommendViewParams() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// After the base class data, the nested bean is written with its own writeToParcel,
		// followed by the module position and then the tab position.
		dest.writeParcelable(this.homeRecommendBean, flags);
		dest.writeString(this.modulePosition);
		dest.writeInt(this.tabPosition);
	}

	protected HomeRecommendViewParams(Parcel in) {
		this.homeRecommendBean = in.readParcelable(HomeRecommendBean.class.getClassLoader());
		this.modulePosition = in.readString();
		this.tabPosition = in.readInt();
	}

	public static final Parcelable.Creator<HomeRecommendViewParams> CREATOR = new Parcelable.Creator<HomeRecommendViewParams>() {
		@Override
		public HomeRecommendViewParams createFromParcel(Parcel source) {
			return new HomeRecommendViewParams(source);
		}

		@Override
		public HomeRecommendViewParams[] newArray(int size) {
			return new HomeRecommendViewParams[size];
		}
	};
}
