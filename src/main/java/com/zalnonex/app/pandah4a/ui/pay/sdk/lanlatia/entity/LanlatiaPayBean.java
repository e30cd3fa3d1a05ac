/*
 * Wraps the card payment data needed to launch the lanlatia payment flow, so it can travel
 * between screens as one Parcelable holding a single nested LanlatiaCardPayData.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 空中云汇 拉起 lanlatia sdk所需数据
 */

public class LanlatiaPayBean implements Parcelable {

	public static final Creator<LanlatiaPayBean> CREATOR = new Creator<LanlatiaPayBean>() {
		@Override
		public LanlatiaPayBean createFromParcel(Parcel source) {
			return new LanlatiaPayBean(source);
		}

		@Override
		public LanlatiaPayBean[] newArray(int size) {
			return new LanlatiaPayBean[size];
		}
	};
	private LanlatiaCardPayData payData;

	public LanlatiaCardPayData getPayData() {
		return payData;
	}

	public void setPayData(LanlatiaCardPayData payData) {
		this.payData = payData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nested object is written together with its class name, which is why the constructor
		// reads it back with LanlatiaCardPayData's class loader; a null payData is written and
		// restored as null.
		dest.writeParcelable(this.payData, flags);
	}

	public LanlatiaPayBean() {
	}

	protected LanlatiaPayBean(Parcel in) {
		this.payData = in.readParcelable(LanlatiaCardPayData.class.getClassLoader());
	}
}
