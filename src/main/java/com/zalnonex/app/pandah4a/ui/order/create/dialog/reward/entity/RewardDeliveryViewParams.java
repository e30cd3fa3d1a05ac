/*
 * Bundles an order identifier string with a DriverRewardDataBean as Parcelable view parameters for
 * a reward screen. The nested bean travels inside the same Parcel through its own CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class RewardDeliveryViewParams extends BaseViewParams {

	private String orderSn;
	private DriverRewardDataBean driverRewardDataBean;

	public RewardDeliveryViewParams(String orderSn, DriverRewardDataBean driverRewardDataBean) {
		this.orderSn = orderSn;
		this.driverRewardDataBean = driverRewardDataBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public DriverRewardDataBean getDriverRewardDataBean() {
		return driverRewardDataBean;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setDriverRewardDataBean(DriverRewardDataBean driverRewardDataBean) {
		this.driverRewardDataBean = driverRewardDataBean;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	/**
	 * Writes only orderSn and then the nested bean, with no superclass data. The Parcel
	 * constructor reads the same two values in the same order, so both sides stay aligned.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.orderSn);
		// A null bean is written as a null marker, and readParcelable gives null back.
		dest.writeParcelable(this.driverRewardDataBean, flags);
	}

	/**
	 * Leaves both fields null; the caller fills them through the setters.
	 */
	public RewardDeliveryViewParams() {
	}

	protected RewardDeliveryViewParams(Parcel in) {
		this.orderSn = in.readString();
		// Restoring the nested bean runs its own Parcel constructor, which in turn restores its
		// tip and horseman info.
		this.driverRewardDataBean = in.readParcelable(DriverRewardDataBean.class.getClassLoader());
	}

	public static final Creator<RewardDeliveryViewParams> CREATOR = new Creator<RewardDeliveryViewParams>() {
		@Override
		public RewardDeliveryViewParams createFromParcel(Parcel source) {
			return new RewardDeliveryViewParams(source);
		}

		@Override
		public RewardDeliveryViewParams[] newArray(int size) {
			return new RewardDeliveryViewParams[size];
		}
	};
}
