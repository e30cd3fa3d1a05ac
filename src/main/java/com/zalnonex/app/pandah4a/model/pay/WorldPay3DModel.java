/*
 * Holds a WorldPay reply for a card order that may need 3D Secure: order codes, payment status, a
 * one-time token and the URLs for authentication and redirect. Every field is stored and returned
 * unchanged, with no checks between fields.
 */
package com.zalnonex.app.pandah4a.model.pay;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

/**
 * worldpay返回的
 */
public class WorldPay3DModel extends BaseModel {

	private String authenticationUrl;
	private String customerOrderCode;
	/**
	 * A primitive boolean, so it reads false when never set.
	 */
	private boolean is3DSOrder;
	private String oneTime3DsToken;
	private String orderCode;
	/**
	 * Kept as free text; nothing here ties it to is3DSOrder.
	 */
	private String paymentStatus;
	private String redirectURL;


	public String getAuthenticationUrl() {
		return authenticationUrl;
	}

	public void setAuthenticationUrl(final String authenticationUrl) {
		this.authenticationUrl = authenticationUrl;
	}

	public String getCustomerOrderCode() {
		return customerOrderCode;
	}

	public void setCustomerOrderCode(final String customerOrderCode) {
		this.customerOrderCode = customerOrderCode;
	}

	public boolean getIs3DSOrder() {
		return is3DSOrder;
	}

	public void setIs3DSOrder(final boolean is3DSOrder) {
		this.is3DSOrder = is3DSOrder;
	}

	public String getOneTime3DsToken() {
		return oneTime3DsToken;
	}

	public void setOneTime3DsToken(final String oneTime3DsToken) {
		this.oneTime3DsToken = oneTime3DsToken;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(final String orderCode) {
		this.orderCode = orderCode;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(final String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRedirectURL() {
		return redirectURL;
	}

	public void setRedirectURL(final String redirectURL) {
		this.redirectURL = redirectURL;
	}
}
