/*
 * Holds two payment-data strings for a payment and carries them between Android components as a
 * Parcelable. writeToParcel writes both strings, and the Parcel constructor, used by CREATOR,
 * reads them back in the same order.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.alpha;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class AlphaPayBean extends BaseParcelableBean {

	private String aliAppPayData;
	private String unionPayData;

	public AlphaPayBean() {
	}

	public String getAliAppPayData() {
		return aliAppPayData;
	}

	public String getUnionPayData() {
		return unionPayData;
	}

	/**
	 * Refills an existing instance from a parcel. It must read in the order writeToParcel writes,
	 * or the two values come back swapped.
	 */
	public void readFromParcel(Parcel source) {
		aliAppPayData = source.readString();
		unionPayData = source.readString();
	}

	public void setAliAppPayData(String aliAppPayData) {
		this.aliAppPayData = aliAppPayData;
	}

	public void setUnionPayData(String unionPayData) {
		this.unionPayData = unionPayData;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(aliAppPayData);
		dest.writeString(unionPayData);
	}

	protected AlphaPayBean(Parcel in) {
		aliAppPayData = in.readString();
		unionPayData = in.readString();
	}

	public static final Parcelable.Creator<AlphaPayBean> CREATOR = new Parcelable.Creator<AlphaPayBean>() {
		@Override
		public AlphaPayBean createFromParcel(Parcel source) {
			return new AlphaPayBean(source);
		}

		@Override
		public AlphaPayBean[] newArray(int size) {
			return new AlphaPayBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
