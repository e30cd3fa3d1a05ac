/*
 * Wraps one SaveMoneyCouponContainerBean as view parameters so the container can be passed on as a
 * Parcelable. writeToParcel appends the container as a nested Parcelable after the BaseViewParams
 * part. The Parcel constructor restores the container with readParcelable. The no-arg constructor
 * leaves the container null.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class HomeSaveMoneyCouponViewParams extends BaseViewParams {

	private SaveMoneyCouponContainerBean couponContainerBean;

	/**
	 * The container is kept by reference, so later changes to that object show through
	 * getCouponContainerBean. A null container is also accepted.
	 */
	public HomeSaveMoneyCouponViewParams(SaveMoneyCouponContainerBean couponContainerBean) {
		super();
		this.couponContainerBean = couponContainerBean;
	}

	public SaveMoneyCouponContainerBean getCouponContainerBean() {
		return couponContainerBean;
	}

	public void setCouponContainerBean(SaveMoneyCouponContainerBean couponContainerBean) {
		this.couponContainerBean = couponContainerBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.couponContainerBean, flags);
	}

	public HomeSaveMoneyCouponViewParams() {
	}

	protected HomeSaveMoneyCouponViewParams(Parcel in) {
		// The SaveMoneyCouponContainerBean class loader is passed so that readParcelable can
		// resolve the concrete class named in the Parcel.
		this.couponContainerBean = in.readParcelable(SaveMoneyCouponContainerBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<HomeSaveMoneyCouponViewParams> CREATOR = new Parcelable.Creator<HomeSaveMoneyCouponViewParams>() {
		@Override
		public HomeSaveMoneyCouponViewParams createFromParcel(Parcel source) {
			return new HomeSaveMoneyCouponViewParams(source);
		}

		@Override
		public HomeSaveMoneyCouponViewParams[] newArray(int size) {
			return new HomeSaveMoneyCouponViewParams[size];
		}
	};
}
