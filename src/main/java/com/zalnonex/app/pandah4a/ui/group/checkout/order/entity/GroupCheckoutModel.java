/*
 * Pairs a group checkout bean with an order payment bean so the two can move together as one
 * Parcelable, for example inside GroupCheckoutOrderViewParams. Each nested object is written with
 * writeParcelable and restored with readParcelable, checkout bean first and payment bean second.
 * Either one may be null, which Parcel records and restores as null.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;

public class GroupCheckoutModel extends BaseParcelableModel {

	private GroupCheckoutBean groupCheckoutBean;
	private OrderPaymentBean paymentBean;

	public GroupCheckoutModel(GroupCheckoutBean groupCheckoutBean, OrderPaymentBean paymentBean) {
		this.groupCheckoutBean = groupCheckoutBean;
		this.paymentBean = paymentBean;
	}

	public GroupCheckoutBean getGroupCheckoutBean() {
		return groupCheckoutBean;
	}

	public OrderPaymentBean getPaymentBean() {
		return paymentBean;
	}

	public void setGroupCheckoutBean(GroupCheckoutBean groupCheckoutBean) {
		this.groupCheckoutBean = groupCheckoutBean;
	}

	public void setPaymentBean(OrderPaymentBean paymentBean) {
		this.paymentBean = paymentBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The constructor below must read in exactly this order: checkout bean first, payment bean
		// second.
		dest.writeParcelable(this.groupCheckoutBean, flags);
		dest.writeParcelable(this.paymentBean, flags);
	}

	public GroupCheckoutModel() {
	}

	protected GroupCheckoutModel(Parcel in) {
		// Each read passes the expected class's loader so that the nested object's CREATOR can be
		// found when it is unparcelled.
		this.groupCheckoutBean = in.readParcelable(GroupCheckoutBean.class.getClassLoader());
		this.paymentBean = in.readParcelable(OrderPaymentBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<GroupCheckoutModel> CREATOR = new Parcelable.Creator<GroupCheckoutModel>() {
		@Override
		public GroupCheckoutModel createFromParcel(Parcel source) {
			return new GroupCheckoutModel(source);
		}

		@Override
		public GroupCheckoutModel[] newArray(int size) {
			return new GroupCheckoutModel[size];
		}
	};
}
