/*
 * Carries an order identifier, orderSn, as Parcelable view parameters. writeToParcel writes the
 * base class data first and then orderSn. CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.order.cancel.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class OrderCancelFeedbackViewParams extends BaseViewParams {

	private String orderSn;

	/**
	 * orderSn is stored as given with no check, so null is allowed; Parcel.writeString and
	 * readString carry null through unchanged.
	 */
	public OrderCancelFeedbackViewParams(String orderSn) {
		this.orderSn = orderSn;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class data is written before orderSn, so orderSn comes after it in the parcel.
		super.writeToParcel(dest, flags);
		dest.writeString(this.orderSn);
	}

	/**
	 * Leaves orderSn null until setOrderSn is called.
	 */
	public OrderCancelFeedbackViewParams() {
	}

	protected OrderCancelFeedbackViewParams(Parcel in) {
		this.orderSn = in.readString();
	}

	/**
	 * Android requires this static CREATOR to rebuild instances from a Parcel; newArray only
	 * allocates an empty array of the given size.
	 */
	public static final Parcelable.Creator<OrderCancelFeedbackViewParams> CREATOR =
			new Parcelable.Creator<OrderCancelFeedbackViewParams>() {
				@Override
				public OrderCancelFeedbackViewParams createFromParcel(Parcel source) {
					return new OrderCancelFeedbackViewParams(source);
				}

				@Override
				public OrderCancelFeedbackViewParams[] newArray(int size) {
					return new OrderCancelFeedbackViewParams[size];
				}
			};
}
