/*
 * Holds a start, end and stop time as Strings and carries them across Android Parcels in that
 * order, with CREATOR rebuilding instances through the Parcel constructor. It serves as the
 * element type of the time lists in FarawayDeliveryTimeBean and FarawayDeliveryTimeModel.
 */
package com.zalnonex.app.pandah4a.model.order.virtual.faraway;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class DeliveryTimeBean extends BaseParcelableBean {

	private String startTime;

	private String endTime;

	private String stopTime;

	public String getEndTime() {
		return endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes start, end and stop in that order, which the Parcel constructor repeats when reading;
	 * a null String is written and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeString(this.stopTime);
	}

	public DeliveryTimeBean() {
	}

	protected DeliveryTimeBean(Parcel in) {
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.stopTime = in.readString();
	}

	/**
	 * FarawayDeliveryTimeBean passes this creator to createTypedArrayList, so its list elements
	 * are rebuilt through the Parcel constructor above.
	 */
	public static final Parcelable.Creator<DeliveryTimeBean> CREATOR = new Parcelable.Creator<DeliveryTimeBean>() {

		@Override
		public DeliveryTimeBean createFromParcel(Parcel source) {
			return new DeliveryTimeBean(source);
		}

		@Override
		public DeliveryTimeBean[] newArray(int size) {
			return new DeliveryTimeBean[size];
		}
	};
}
