/*
 * Describes one payment way in the password-free payment setting: a display name, a payment
 * pattern string and an open status. The three fields are written in a fixed order: payWayName,
 * paymentPattern, then openStatus. Both the Parcel constructor and readFromParcel read them back
 * in that same order, so adding a field means changing all three places together.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class NoPasswordCyleRoItemBean extends BaseParcelableBean {

	/**
	 * 开通状态：待开通
	 */
	public static final int OPEN_STATUS_WAITING_OPEN = 2;

	private String payWayName;
	private String paymentPattern;
	/**
	 * Left at 0 by the no-argument constructor until set, and 0 is not OPEN_STATUS_WAITING_OPEN.
	 */
	private int openStatus;

	public NoPasswordCyleRoItemBean() {
	}

	public String getPayWayName() {
		return payWayName;
	}

	public void setPayWayName(String payWayName) {
		this.payWayName = payWayName;
	}

	public String getPaymentPattern() {
		return paymentPattern;
	}

	public void setPaymentPattern(String paymentPattern) {
		this.paymentPattern = paymentPattern;
	}

	public int getOpenStatus() {
		return openStatus;
	}

	public void setOpenStatus(int openStatus) {
		this.openStatus = openStatus;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.payWayName);
		dest.writeString(this.paymentPattern);
		dest.writeInt(this.openStatus);
	}

	public void readFromParcel(Parcel source) {
		this.payWayName = source.readString();
		this.paymentPattern = source.readString();
		this.openStatus = source.readInt();
	}

	protected NoPasswordCyleRoItemBean(Parcel in) {
		this.payWayName = in.readString();
		this.paymentPattern = in.readString();
		this.openStatus = in.readInt();
	}

	public static final Parcelable.Creator<NoPasswordCyleRoItemBean> CREATOR = new Parcelable.Creator<NoPasswordCyleRoItemBean>() {
		@Override
		public NoPasswordCyleRoItemBean createFromParcel(Parcel source) {
			return new NoPasswordCyleRoItemBean(source);
		}

		@Override
		public NoPasswordCyleRoItemBean[] newArray(int size) {
			return new NoPasswordCyleRoItemBean[size];
		}
	};
}
