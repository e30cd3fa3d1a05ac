/*
 * Groups a date String with a list of DeliveryTimeBean entries and carries both across Android
 * Parcels. writeToParcel writes the date and then the typed list, and the Parcel constructor reads
 * them back in that order, rebuilding each element with DeliveryTimeBean.CREATOR. CREATOR in turn
 * calls that constructor.
 */
package com.zalnonex.app.pandah4a.model.order.virtual.faraway;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

public class FarawayDeliveryTimeBean extends BaseModel implements Parcelable {

	private String date;

	private List<DeliveryTimeBean> timeList;

	public String getDate() {
		return date;
	}

	public List<DeliveryTimeBean> getTimeList() {
		return timeList;
	}

	public void setDate(String date) {
		this.date = date;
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
		// writeTypedList writes the list size and then each element through its own writeToParcel;
		// a null list is recorded as null and is read back as null.
		dest.writeTypedList(this.timeList);
	}

	public FarawayDeliveryTimeBean() {
	}

	protected FarawayDeliveryTimeBean(Parcel in) {
		this.date = in.readString();
		// The creator must match the type that was written, because createTypedArrayList relies on
		// it to turn each written element back into a DeliveryTimeBean.
		this.timeList = in.createTypedArrayList(DeliveryTimeBean.CREATOR);
	}

	public static final Creator<FarawayDeliveryTimeBean> CREATOR = new Creator<FarawayDeliveryTimeBean>() {

		@Override
		public FarawayDeliveryTimeBean createFromParcel(Parcel source) {
			return new FarawayDeliveryTimeBean(source);
		}

		@Override
		public FarawayDeliveryTimeBean[] newArray(int size) {
			return new FarawayDeliveryTimeBean[size];
		}
	};
}
