/*
 * Holds one preorder time choice (two strings, a selected flag and four integer amounts) and moves
 * it through an Android Parcel. writeToParcel and the Parcel constructor handle the seven fields
 * in one fixed sequence, and CREATOR lets Parcel-based code rebuild instances from that stream.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class PreorderTimeModel extends BaseParcelableModel {
	/**
	 * Android looks up this public static field by the name CREATOR when unparcelling, so it must
	 * keep that name and type.
	 */
	public static final Parcelable.Creator<PreorderTimeModel> CREATOR = new Parcelable.Creator<PreorderTimeModel>() {
		@Override
		public PreorderTimeModel createFromParcel(Parcel source) {
			return new PreorderTimeModel(source);
		}

		@Override
		public PreorderTimeModel[] newArray(int size) {
			return new PreorderTimeModel[size];
		}
	};
	/**
	 * These are the values meant for timeType. Nothing in this class checks that timeType holds
	 * one of them, and a fresh instance has 0.
	 */
	public static final int TIME_TYPE_IMMEDIATE = 1;
	public static final int TIME_TYPE_FAST = 2;

	private String requestTime;
	private String showTime;
	private boolean selected;
	private int deliveryAmount;
	private int timeType;
	private int fastMinute;
	private int fastIncreaseAmount;

	public int getDeliveryAmount() {
		return deliveryAmount;
	}

	public int getFastIncreaseAmount() {
		return fastIncreaseAmount;
	}

	public int getFastMinute() {
		return fastMinute;
	}

	public String getRequestTime() {
		return requestTime;
	}

	public String getShowTime() {
		return showTime;
	}

	public int getTimeType() {
		return timeType;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setDeliveryAmount(int deliveryAmount) {
		this.deliveryAmount = deliveryAmount;
	}

	public void setFastIncreaseAmount(int fastIncreaseAmount) {
		this.fastIncreaseAmount = fastIncreaseAmount;
	}

	public void setFastMinute(int fastMinute) {
		this.fastMinute = fastMinute;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}

	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.requestTime);
		dest.writeString(this.showTime);
		// The flag goes out as one byte, 1 or 0, and the constructor reads any nonzero byte back
		// as true.
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
		dest.writeInt(this.deliveryAmount);
		dest.writeInt(this.timeType);
		dest.writeInt(this.fastMinute);
		dest.writeInt(this.fastIncreaseAmount);
	}

	public PreorderTimeModel() {
	}

	/**
	 * Reads in exactly the sequence writeToParcel writes. Adding or moving a field in one without
	 * the other shifts every later value.
	 */
	protected PreorderTimeModel(Parcel in) {
		this.requestTime = in.readString();
		this.showTime = in.readString();
		this.selected = in.readByte() != 0;
		this.deliveryAmount = in.readInt();
		this.timeType = in.readInt();
		this.fastMinute = in.readInt();
		this.fastIncreaseAmount = in.readInt();
	}
}
