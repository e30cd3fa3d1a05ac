/*
 * Result object for a finished citcon payment, extending BasePayBean and holding a
 * BraraDorDataBean. writeToParcel and the Parcel constructor both handle the base fields and then
 * braraDorData, so the two stay symmetric with each other.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

/**
 * @describe 思建  支付完成后的回调
 */

public class BraraDorResultBean extends BasePayBean {

	public static final Parcelable.Creator<BraraDorResultBean> CREATOR = new Parcelable.Creator<BraraDorResultBean>() {
		@Override
		public BraraDorResultBean createFromParcel(Parcel source) {
			return new BraraDorResultBean(source);
		}

		@Override
		public BraraDorResultBean[] newArray(int size) {
			return new BraraDorResultBean[size];
		}
	};
	private BraraDorDataBean braraDorData;

	public BraraDorDataBean getBraraDorData() {
		return braraDorData;
	}

	public void setBraraDorData(BraraDorDataBean braraDorData) {
		this.braraDorData = braraDorData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.braraDorData, flags);
	}

	public BraraDorResultBean() {
	}

	/**
	 * Used by CREATOR; the nested bean is rebuilt through its own CREATOR, found with
	 * BraraDorDataBean's class loader, and a null written value reads back as null.
	 */
	protected BraraDorResultBean(Parcel in) {
		super(in);
		this.braraDorData = in.readParcelable(BraraDorDataBean.class.getClassLoader());
	}
}
