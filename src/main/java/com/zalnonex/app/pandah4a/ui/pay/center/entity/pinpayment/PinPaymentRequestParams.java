/*
 * Carries a card payment request on top of the shared BasePayRequestParams fields: the card
 * number, expiry month and year, CVC and cardholder name, a billing address and an email. Callers
 * chain the Builder setters and call builder() to get the params. The constructor hands the
 * builder to the base class and copies all ten strings. Unlike the KakaoPay params, every field
 * here also has a setter, so values can still be changed after building.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity.pinpayment;

import com.zalnonex.app.pandah4a.ui.pay.center.entity.BasePayRequestParams;

public class PinPaymentRequestParams extends BasePayRequestParams {

	/**
	 * 邮件
	 */
	private String email;
	/**
	 * 卡号
	 */
	private String cardNumber;
	/**
	 * 月份
	 */
	private String expiryMonth;
	/**
	 * 年
	 */
	private String expiryYear;
	/**
	 * 验证码
	 */
	private String cvc;
	/**
	 * 持卡人
	 */
	private String nameOnCard;
	/**
	 * 地址 line1
	 */
	private String addressLine1;
	/**
	 * 城市
	 */
	private String addressCity;
	/**
	 * 邮政编码
	 */
	private String addressPostcode;
	/**
	 * 国家代号
	 */
	private String addressCountry;

	/**
	 * Copies each builder field one to one, and a field never set on the builder stays null.
	 * Nothing is checked or trimmed here, so expiry month and year stay as separate strings in
	 * whatever form the caller gave. A new field needs an entry in both classes and a line here,
	 * or its value is silently dropped.
	 */
	public PinPaymentRequestParams(PinPaymentRequestParams.Builder builder) {
		super(builder);
		this.email = builder.email;
		this.cardNumber = builder.cardNumber;
		this.expiryMonth = builder.expiryMonth;
		this.expiryYear = builder.expiryYear;
		this.cvc = builder.cvc;
		this.nameOnCard = builder.nameOnCard;
		this.addressLine1 = builder.addressLine1;
		this.addressCity = builder.addressCity;
		this.addressPostcode = builder.addressPostcode;
		this.addressCountry = builder.addressCountry;
	}

	public String getAddressCity() {
		return addressCity;
	}

	public String getAddressCountry() {
		return addressCountry;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public String getAddressPostcode() {
		return addressPostcode;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCvc() {
		return cvc;
	}

	public String getEmail() {
		return email;
	}

	public String getExpiryMonth() {
		return expiryMonth;
	}

	public String getExpiryYear() {
		return expiryYear;
	}

	public String getNameOnCard() {
		return nameOnCard;
	}

	/**
	 * These setters edit the built object only. A change here does not reach the builder it came
	 * from, since the values were copied at construction.
	 */
	public void setAddressCity(String addressCity) {
		this.addressCity = addressCity;
	}

	public void setAddressCountry(String addressCountry) {
		this.addressCountry = addressCountry;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public void setAddressPostcode(String addressPostcode) {
		this.addressPostcode = addressPostcode;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setExpiryMonth(String expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

	public void setExpiryYear(String expiryYear) {
		this.expiryYear = expiryYear;
	}

	public void setNameOnCard(String nameOnCard) {
		this.nameOnCard = nameOnCard;
	}

	/**
	 * Holds the values until builder() is called. Its generic argument is this Builder type
	 * itself, passed to the base builder.
	 */
	public static class Builder extends BasePayRequestParams.Builder<PinPaymentRequestParams.Builder> {

		private String email;
		private String cardNumber;
		private String expiryMonth;
		private String expiryYear;
		private String cvc;
		private String nameOnCard;
		private String addressLine1;
		private String addressCity;
		private String addressPostcode;
		private String addressCountry;

		/**
		 * Each call makes a new object from the builder's current values, so later setter calls on
		 * the builder do not alter objects already built.
		 */
		public PinPaymentRequestParams builder() {
			return new PinPaymentRequestParams(this);
		}

		public PinPaymentRequestParams.Builder setAddressCity(String addressCity) {
			this.addressCity = addressCity;
			return this;
		}

		public PinPaymentRequestParams.Builder setAddressCountry(String addressCountry) {
			this.addressCountry = addressCountry;
			return this;
		}

		public PinPaymentRequestParams.Builder setAddressLine1(String addressLine1) {
			this.addressLine1 = addressLine1;
			return this;
		}

		public PinPaymentRequestParams.Builder setAddressPostcode(String addressPostcode) {
			this.addressPostcode = addressPostcode;
			return this;
		}

		public PinPaymentRequestParams.Builder setCardNumber(String cardNumber) {
			this.cardNumber = cardNumber;
			return this;
		}

		public PinPaymentRequestParams.Builder setCvc(String cvc) {
			this.cvc = cvc;
			return this;
		}

		public PinPaymentRequestParams.Builder setEmail(String email) {
			this.email = email;
			return this;
		}

		public PinPaymentRequestParams.Builder setExpiryMonth(String expiryMonth) {
			this.expiryMonth = expiryMonth;
			return this;
		}

		public PinPaymentRequestParams.Builder setExpiryYear(String expiryYear) {
			this.expiryYear = expiryYear;
			return this;
		}

		public PinPaymentRequestParams.Builder setNameOnCard(String nameOnCard) {
			this.nameOnCard = nameOnCard;
			return this;
		}
	}
}
