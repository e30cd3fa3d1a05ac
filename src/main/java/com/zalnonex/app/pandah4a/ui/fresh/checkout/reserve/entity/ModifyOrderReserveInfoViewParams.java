/*
 * Parcelable screen arguments for changing an order's reservation contact details. They pair the
 * order number with an OrderReserveInfoBean that holds the current reservePhone, reserveEmail,
 * reserveWx and updateAddressButtonStatus values.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ModifyOrderReserveInfoViewParams extends BaseViewParams {
	private OrderReserveInfoBean orderReserveInfoBean;

	private String orderSn;

	public ModifyOrderReserveInfoViewParams() {
	}

	public OrderReserveInfoBean getOrderReserveInfoBean() {
		return orderReserveInfoBean;
	}

	public String getOrderSn() {
		return orderSn;
	}

	public void setOrderReserveInfoBean(OrderReserveInfoBean orderReserveInfoBean) {
		this.orderReserveInfoBean = orderReserveInfoBean;
	}

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
	}

	public static final Creator<ModifyOrderReserveInfoViewParams> CREATOR = new Creator<ModifyOrderReserveInfoViewParams>() {
		@Override
		public ModifyOrderReserveInfoViewParams createFromParcel(Parcel in) {
			return new ModifyOrderReserveInfoViewParams(in);
		}

		@Override
		public ModifyOrderReserveInfoViewParams[] newArray(int size) {
			return new ModifyOrderReserveInfoViewParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base-class data is written first, then the bean and then the order number. The bean is
		// nested with writeParcelable, so a null bean is written as null and read back as null.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.orderReserveInfoBean, flags);
		dest.writeString(this.orderSn);
	}

	protected ModifyOrderReserveInfoViewParams(Parcel in) {
		// The bean is read with its own class loader so that its CREATOR can be found when
		// unparcelling.
		this.orderReserveInfoBean = in.readParcelable(OrderReserveInfoBean.class.getClassLoader());
		this.orderSn = in.readString();
	}
}
