/*
 * Parcelable bean that pairs a date string with a list of DeliveryTimeBean entries for that date.
 * writeToParcel writes the date and then the list as a typed list. The Parcel constructor and
 * readFromParcel both decode them in that order using DeliveryTimeBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.faraway.DeliveryTimeBean;

import java.util.List;

public class PreorderDeliveryTimeListBean extends BaseParcelableBean {
	private String date;
	private List<DeliveryTimeBean> timeList;

	public PreorderDeliveryTimeListBean() {
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public List<DeliveryTimeBean> getTimeList() {
		return timeList;
	}

	public void setTimeList(List<DeliveryTimeBean> timeList) {
		this.timeList = timeList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.date);
		// writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
		// that back into null, so an unset timeList stays null after unparceling.
		dest.writeTypedList(this.timeList);
	}

	/**
	 * Refills an existing instance from a Parcel, overwriting both fields with the same steps as
	 * the Parcel constructor.
	 */
	public void readFromParcel(Parcel source) {
		this.date = source.readString();
		this.timeList = source.createTypedArrayList(DeliveryTimeBean.CREATOR);
	}

	protected PreorderDeliveryTimeListBean(Parcel in) {
		this.date = in.readString();
		this.timeList = in.createTypedArrayList(DeliveryTimeBean.CREATOR);
	}

	public static final Parcelable.Creator<PreorderDeliveryTimeListBean> CREATOR = new Parcelable.Creator<PreorderDeliveryTimeListBean>() {
		@Override
		public PreorderDeliveryTimeListBean createFromParcel(Parcel source) {
			return new PreorderDeliveryTimeListBean(source);
		}

		@Override
		public PreorderDeliveryTimeListBean[] newArray(int size) {
			return new PreorderDeliveryTimeListBean[size];
		}
	};
}
