/*
 * Parcelable holder for an order's reservation contacts (reservePhone, reserveEmail, reserveWx)
 * plus an integer updateAddressButtonStatus, nested inside ModifyOrderReserveInfoViewParams.
 * writeToParcel and the Parcel constructor move the four fields in one fixed order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class OrderReserveInfoBean extends BaseParcelableBean {
	private String reservePhone;
	private String reserveEmail;
	private String reserveWx;
	/**
	 * Left at 0 unless set; the code here gives no meaning to particular values.
	 */
	private int    updateAddressButtonStatus;

	public OrderReserveInfoBean() {
	}

	public String getReserveEmail() {
		return reserveEmail;
	}

	public String getReservePhone() {
		return reservePhone;
	}

	public String getReserveWx() {
		return reserveWx;
	}

	public int getUpdateAddressButtonStatus() {
		return updateAddressButtonStatus;
	}

	public void setReserveEmail(String reserveEmail) {
		this.reserveEmail = reserveEmail;
	}

	public void setReservePhone(String reservePhone) {
		this.reservePhone = reservePhone;
	}

	public void setReserveWx(String reserveWx) {
		this.reserveWx = reserveWx;
	}

	public void setUpdateAddressButtonStatus(int updateAddressButtonStatus) {
		this.updateAddressButtonStatus = updateAddressButtonStatus;
	}


	public static final Creator<OrderReserveInfoBean> CREATOR = new Creator<OrderReserveInfoBean>() {
		@Override
		public OrderReserveInfoBean createFromParcel(Parcel in) {
			return new OrderReserveInfoBean(in);
		}

		@Override
		public OrderReserveInfoBean[] newArray(int size) {
			return new OrderReserveInfoBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is phone, email, reserveWx, then status, and the constructor must read in the
		// same order. Because the first three are all strings, a swap would not fail but would
		// silently put values in the wrong fields.
		dest.writeString(this.reservePhone);
		dest.writeString(this.reserveEmail);
		dest.writeString(this.reserveWx);
		dest.writeInt(this.updateAddressButtonStatus);
	}

	protected OrderReserveInfoBean(Parcel in) {
		this.reservePhone = in.readString();
		this.reserveEmail = in.readString();
		this.reserveWx = in.readString();
		this.updateAddressButtonStatus = in.readInt();
	}
}
