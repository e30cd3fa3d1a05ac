/*
 * Holds a list of flow advert beans on top of the data kept by BaseCurrencyBean, and carries both
 * through a Parcel: the base class writes and reads its own part first, then the list follows.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class HomeFlowAdvertListBean extends BaseCurrencyBean {
	private List<HomeFlowAdvertBean> adList;

	public List<HomeFlowAdvertBean> getAdList() {
		return adList;
	}

	public void setAdList(List<HomeFlowAdvertBean> adList) {
		this.adList = adList;
	}

	public static final Parcelable.Creator<HomeFlowAdvertListBean> CREATOR = new Parcelable.Creator<HomeFlowAdvertListBean>() {
		@Override
		public HomeFlowAdvertListBean createFromParcel(Parcel source) {
			return new HomeFlowAdvertListBean(source);
		}

		@Override
		public HomeFlowAdvertListBean[] newArray(int size) {
			return new HomeFlowAdvertListBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base part must go first because the Parcel constructor calls super(in) before
		// reading the list; swapping the two steps would make every field read from the wrong
		// place.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.adList);
	}

	public HomeFlowAdvertListBean() {
	}

	protected HomeFlowAdvertListBean(Parcel in) {
		super(in);
		this.adList = in.createTypedArrayList(HomeFlowAdvertBean.CREATOR);
	}
}
