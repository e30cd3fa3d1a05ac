/*
 * Wraps a single CitconCommonPayData so the data for starting a citcon payment travels as one
 * Parcelable, with no other fields of its own.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 思建 拉起支付所需数据
 */

public class BraraDorDataBean implements Parcelable {

	public static final Creator<BraraDorDataBean> CREATOR = new Creator<BraraDorDataBean>() {
		@Override
		public BraraDorDataBean createFromParcel(Parcel source) {
			return new BraraDorDataBean(source);
		}

		@Override
		public BraraDorDataBean[] newArray(int size) {
			return new BraraDorDataBean[size];
		}
	};
	private CitconCommonPayData commonPayData;

	public CitconCommonPayData getCommonPayData() {
		return commonPayData;
	}

	public void setCommonPayData(CitconCommonPayData commonPayData) {
		this.commonPayData = commonPayData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written with its class name so the constructor can rebuild it through
		// CitconCommonPayData's class loader; a null commonPayData is restored as null.
		dest.writeParcelable(this.commonPayData, flags);
	}

	public BraraDorDataBean() {
	}

	protected BraraDorDataBean(Parcel in) {
		this.commonPayData = in.readParcelable(CitconCommonPayData.class.getClassLoader());
	}
}
