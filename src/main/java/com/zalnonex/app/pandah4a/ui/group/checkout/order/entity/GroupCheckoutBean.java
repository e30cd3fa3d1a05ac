/*
 * Carries the cashback figures for a group checkout (three rate strings and a first-bill flag) as
 * a Parcelable. writeToParcel adds its four fields after whatever BaseDataBean writes. The Parcel
 * constructor reads them back after super(in) in the same sequence, so any new field must be
 * written and read at the same position in both.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class GroupCheckoutBean extends BaseDataBean {

	/**
	 * Rates are held as strings; this class neither parses nor validates them.
	 */
	private String activityCashbackRate;
	private String cashbackRate;
	/**
	 * Primitive, so it reads false until set and can never be null.
	 */
	private boolean firstBill;
	private String merchantCashbackRate;

	public String getActivityCashbackRate() {
		return activityCashbackRate;
	}

	public String getCashbackRate() {
		return cashbackRate;
	}

	public String getMerchantCashbackRate() {
		return merchantCashbackRate;
	}

	public boolean isFirstBill() {
		return firstBill;
	}

	public void setActivityCashbackRate(String activityCashbackRate) {
		this.activityCashbackRate = activityCashbackRate;
	}

	public void setCashbackRate(String cashbackRate) {
		this.cashbackRate = cashbackRate;
	}

	public void setFirstBill(boolean firstBill) {
		this.firstBill = firstBill;
	}

	public void setMerchantCashbackRate(String merchantCashbackRate) {
		this.merchantCashbackRate = merchantCashbackRate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class data goes first, which is why the Parcel constructor calls super(in) before
		// reading any field of its own.
		super.writeToParcel(dest, flags);
		dest.writeString(this.cashbackRate);
		// The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
		// non-zero byte as true.
		dest.writeByte(this.firstBill ? (byte) 1 : (byte) 0);
		dest.writeString(this.merchantCashbackRate);
		dest.writeString(this.activityCashbackRate);
	}

	public GroupCheckoutBean() {
	}

	protected GroupCheckoutBean(Parcel in) {
		super(in);
		this.cashbackRate = in.readString();
		this.firstBill = in.readByte() != 0;
		this.merchantCashbackRate = in.readString();
		this.activityCashbackRate = in.readString();
	}

	public static final Parcelable.Creator<GroupCheckoutBean> CREATOR = new Parcelable.Creator<GroupCheckoutBean>() {
		@Override
		public GroupCheckoutBean createFromParcel(Parcel source) {
			return new GroupCheckoutBean(source);
		}

		@Override
		public GroupCheckoutBean[] newArray(int size) {
			return new GroupCheckoutBean[size];
		}
	};
}
