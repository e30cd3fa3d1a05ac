/*
 * Holds a list of topic menu entries and a minDiscount string, and moves both through a Parcel
 * after the data that BaseDataBean writes.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MarketWelsaLiaMenuListBean extends BaseDataBean {
	private List<MarketWelsaLiaMenuBean> menuShowData;
	private String minDiscount;

	public List<MarketWelsaLiaMenuBean> getMenuShowData() {
		return menuShowData;
	}

	public void setMenuShowData(List<MarketWelsaLiaMenuBean> menuShowData) {
		this.menuShowData = menuShowData;
	}

	public String getMinDiscount() {
		return minDiscount;
	}

	public void setMinDiscount(String minDiscount) {
		this.minDiscount = minDiscount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base class data is written first and read first through super(in); the menu list and
		// then the string follow in that same order on both sides.
		super.writeToParcel(dest, flags);
		// writeTypedList stores a null list as a length of -1, and createTypedArrayList turns that
		// back into null, so a missing menu list survives the round trip as null rather than as an
		// empty list.
		dest.writeTypedList(this.menuShowData);
		dest.writeString(this.minDiscount);
	}

	public MarketWelsaLiaMenuListBean() {
	}

	protected MarketWelsaLiaMenuListBean(Parcel in) {
		super(in);
		this.menuShowData = in.createTypedArrayList(MarketWelsaLiaMenuBean.CREATOR);
		this.minDiscount = in.readString();
	}

	public static final Parcelable.Creator<MarketWelsaLiaMenuListBean> CREATOR =
			new Parcelable.Creator<MarketWelsaLiaMenuListBean>() {
				@Override
				public MarketWelsaLiaMenuListBean createFromParcel(Parcel source) {
					return new MarketWelsaLiaMenuListBean(source);
				}

				@Override
				public MarketWelsaLiaMenuListBean[] newArray(int size) {
					return new MarketWelsaLiaMenuListBean[size];
				}
			};
}
