/*
 * Plain request body for updating an order's reservation contacts: the order number plus the same
 * three string fields as OrderReserveInfoBean, without updateAddressButtonStatus. It is not
 * Parcelable, so it cannot be put into a Parcel as it stands.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity;

public class UpdateReserveInfoRequestParams {
	private String orderSn;
	private String reservePhone;
	private String reserveEmail;
	private String reserveWx;

	public UpdateReserveInfoRequestParams() {
	}

	public String getOrderSn() {
		return orderSn;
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

	public void setOrderSn(String orderSn) {
		this.orderSn = orderSn;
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
}
