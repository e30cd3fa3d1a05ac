/*
 * Carries the card payment request fields (a device-data string, a payment method nonce and a
 * token id) on top of the shared BasePayRequestParams fields. Callers fill a Builder through its
 * chained setters and call builder() to get the finished params. The constructor passes the
 * builder to the base class first and then copies the three strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.briantree;

import com.zalnonex.app.pandah4a.ui.pay.center.entity.BasePayRequestParams;

public class BrainTreeCardRequestParams extends BasePayRequestParams {

	private String deviceData;

	private String paymentMethodNonce;

	private String tokenUuid;

	/**
	 * Fields not set on the builder are copied as null, and nothing here checks them.
	 */
	public BrainTreeCardRequestParams(BrainTreeCardRequestParams.Builder builder) {
		super(builder);
		this.paymentMethodNonce = builder.paymentMethodNonce;
		this.deviceData = builder.deviceData;
		this.tokenUuid = builder.tokenUuid;
	}

	public String getDeviceData() {
		return deviceData;
	}

	public String getPaymentMethodNonce() {
		return paymentMethodNonce;
	}

	public String getTokenUuid() {
		return tokenUuid;
	}

	public void setDeviceData(String deviceData) {
		this.deviceData = deviceData;
	}

	public void setPaymentMethodNonce(String paymentMethodNonce) {
		this.paymentMethodNonce = paymentMethodNonce;
	}

	public void setTokenUuid(String tokenUuid) {
		this.tokenUuid = tokenUuid;
	}

	public static class Builder extends BasePayRequestParams.Builder<BrainTreeCardRequestParams.Builder> {

		private String paymentMethodNonce;
		private String deviceData;
		private String tokenUuid;

		/**
		 * Each call creates a new params object from the builder's current values, so one builder
		 * can produce several objects.
		 */
		public BrainTreeCardRequestParams builder() {
			return new BrainTreeCardRequestParams(this);
		}

		public BrainTreeCardRequestParams.Builder setDeviceData(String deviceData) {
			this.deviceData = deviceData;
			return this;
		}

		public BrainTreeCardRequestParams.Builder setPaymentMethodNonce(String paymentMethodNonce) {
			this.paymentMethodNonce = paymentMethodNonce;
			return this;
		}

		public BrainTreeCardRequestParams.Builder setTokenUuid(String tokenUuid) {
			this.tokenUuid = tokenUuid;
			return this;
		}
	}
}
