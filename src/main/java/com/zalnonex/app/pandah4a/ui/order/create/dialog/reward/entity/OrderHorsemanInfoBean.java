/*
 * Describes a driver for display: an avatar URL, an on-time rate and a satisfaction value kept as
 * strings, and a tips count and a total order count kept as ints. It moves between components as a
 * Parcelable that writes and reads only these five fields, in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderHorsemanInfoBean extends BaseParcelableBean {
	private String avatarUrl;
	/**
	 * Rate and satisfaction are strings, so no numeric parsing or formatting happens in this bean.
	 */
	private String onTimeRate;
	private String satisfaction;
	private int tipsCount;
	private int totalOrder;

	public OrderHorsemanInfoBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getOnTimeRate() {
		return onTimeRate;
	}

	public String getSatisfaction() {
		return satisfaction;
	}

	public int getTipsCount() {
		return tipsCount;
	}

	public int getTotalOrder() {
		return totalOrder;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setOnTimeRate(String onTimeRate) {
		this.onTimeRate = onTimeRate;
	}

	public void setSatisfaction(String satisfaction) {
		this.satisfaction = satisfaction;
	}

	public void setTipsCount(int tipsCount) {
		this.tipsCount = tipsCount;
	}

	public void setTotalOrder(int totalOrder) {
		this.totalOrder = totalOrder;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the three strings and then the two ints. The Parcel constructor reads them back
		// in the same order, so both methods must change together.
		dest.writeString(this.avatarUrl);
		dest.writeString(this.onTimeRate);
		dest.writeString(this.satisfaction);
		dest.writeInt(this.tipsCount);
		dest.writeInt(this.totalOrder);
	}

	/**
	 * Reads no superclass data, matching writeToParcel, which writes none.
	 */
	protected OrderHorsemanInfoBean(Parcel in) {
		this.avatarUrl = in.readString();
		this.onTimeRate = in.readString();
		this.satisfaction = in.readString();
		this.tipsCount = in.readInt();
		this.totalOrder = in.readInt();
	}

	/**
	 * Static CREATOR used by readParcelable in DriverRewardDataBean to restore this nested bean.
	 */
	public static final Creator<OrderHorsemanInfoBean> CREATOR = new Creator<OrderHorsemanInfoBean>() {
		@Override
		public OrderHorsemanInfoBean createFromParcel(Parcel source) {
			return new OrderHorsemanInfoBean(source);
		}

		@Override
		public OrderHorsemanInfoBean[] newArray(int size) {
			return new OrderHorsemanInfoBean[size];
		}
	};
}
