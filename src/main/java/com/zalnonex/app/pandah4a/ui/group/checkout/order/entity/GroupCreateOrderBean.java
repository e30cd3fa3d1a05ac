/*
 * Holds the result of creating a group order, an order number and a description string, and
 * carries it as a Parcelable. Both fields are written after BaseDataBean's data and read back
 * after super(in) in the same order: orderSn, then createOrderDesc.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class GroupCreateOrderBean extends BaseDataBean {

	/**
	 * A public error-code constant that this class declares but never reads.
	 */
	public static final int ERROR_CODE_NULL_CASHBACK_AMOUNT = 110000;

	private String orderSn;
	private String createOrderDesc;

	public String getCreateOrderDesc() {
		return createOrderDesc;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setCreateOrderDesc(String createOrderDesc) {
		this.createOrderDesc = createOrderDesc;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// This sequence must stay in step with the reads in the Parcel constructor below.
		dest.writeString(this.orderSn);
		dest.writeString(this.createOrderDesc);
	}

	public GroupCreateOrderBean() {
	}

	protected GroupCreateOrderBean(Parcel in) {
		super(in);
		this.orderSn = in.readString();
		this.createOrderDesc = in.readString();
	}

	public static final Parcelable.Creator<GroupCreateOrderBean> CREATOR = new Parcelable.Creator<GroupCreateOrderBean>() {
		@Override
		public GroupCreateOrderBean createFromParcel(Parcel source) {
			return new GroupCreateOrderBean(source);
		}

		@Override
		public GroupCreateOrderBean[] newArray(int size) {
			return new GroupCreateOrderBean[size];
		}
	};
}
