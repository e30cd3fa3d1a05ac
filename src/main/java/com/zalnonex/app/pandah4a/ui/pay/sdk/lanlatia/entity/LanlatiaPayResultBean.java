/*
 * Result object for a finished lanlatia payment, extending BasePayBean with an LanlatiaPayBean.
 * Parceling writes the base fields first and then the nested bean, and the Parcel constructor
 * reads them back in that same order through super(in).
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * @describe 空中云汇  支付完成后的回调
 */

public class LanlatiaPayResultBean extends BasePayBean {

	public static final Parcelable.Creator<LanlatiaPayResultBean> CREATOR = new Parcelable.Creator<LanlatiaPayResultBean>() {
		@Override
		public LanlatiaPayResultBean createFromParcel(Parcel source) {
			return new LanlatiaPayResultBean(source);
		}

		@Override
		public LanlatiaPayResultBean[] newArray(int size) {
			return new LanlatiaPayResultBean[size];
		}
	};
	private LanlatiaPayBean lanlatiaPayData;

	public LanlatiaPayBean getLanlatiaPayData() {
		return lanlatiaPayData;
	}

	public void setLanlatiaPayData(LanlatiaPayBean lanlatiaPayData) {
		this.lanlatiaPayData = lanlatiaPayData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.lanlatiaPayData, flags);
	}

	public LanlatiaPayResultBean() {
	}

	/**
	 * super(in) has to run first because the base fields come before lanlatiaPayData in the
	 * parcel; the nested bean is then rebuilt with LanlatiaPayBean's class loader.
	 */
	protected LanlatiaPayResultBean(Parcel in) {
		super(in);
		this.lanlatiaPayData = in.readParcelable(LanlatiaPayBean.class.getClassLoader());
	}
}
