/*
 * Holds the checkout order bean shared by every subclass in this package and moves it through a
 * Parcel. Subclasses call super.writeToParcel and super(in) first, so the bean is always the first
 * value and their own fields follow it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;

/**
 * There is no CREATOR here, so the lint check is suppressed; only subclasses that declare one can
 * be rebuilt from a Parcel.
 */
@SuppressLint("ParcelCreator")
public class BaseBinderModel extends BaseParcelableModel {
	public CheckOutOrderBean orderBean;

	public BaseBinderModel() {
	}

	public CheckOutOrderBean getOrderBean() {
		return orderBean;
	}

	public void setOrderBean(CheckOutOrderBean orderBean) {
		this.orderBean = orderBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null bean is written as a null marker and reads back as null.
		dest.writeParcelable(this.orderBean, flags);
	}

	protected BaseBinderModel(Parcel in) {
		// The bean class's loader lets its nested CREATOR be found.
		this.orderBean = in.readParcelable(CheckOutOrderBean.class.getClassLoader());
	}

}
