/*
 * Holds the fourteen string values used to start a citcon payment, such as the method type, access
 * token, amount, currency and several return URLs, and moves them through a Parcel. Every value,
 * amount and expiryTime included, is kept as a plain string, so nothing is parsed or validated
 * here. writeToParcel and the Parcel constructor walk the fields in one fixed order, and that
 * order is the only link between a written value and the field it is read into.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe 思建 拉起支付所需数据
 */

public class CitconCommonPayData implements Parcelable {

	public static final Creator<CitconCommonPayData> CREATOR = new Creator<CitconCommonPayData>() {
		@Override
		public CitconCommonPayData createFromParcel(Parcel source) {
			return new CitconCommonPayData(source);
		}

		@Override
		public CitconCommonPayData[] newArray(int size) {
			return new CitconCommonPayData[size];
		}
	};
	private String paymentMethodType;
	private String accessToken;
	private String reference;
	private String consumerId;
	private String currency;
	/**
	 * Kept as text, not a number; its format is whatever the setter received and is not checked.
	 */
	private String amount;
	private String callbackUrl;
	private String ipnUrl;
	private String mobileUrl;
	private String cancelUrl;
	private String failUrl;
	private String expiryTime;
	private String country;
	private String wechatAppId;

	public String getPaymentMethodType() {
		return paymentMethodType;
	}

	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getConsumerId() {
		return consumerId;
	}

	public void setConsumerId(String consumerId) {
		this.consumerId = consumerId;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public String getIpnUrl() {
		return ipnUrl;
	}

	public void setIpnUrl(String ipnUrl) {
		this.ipnUrl = ipnUrl;
	}

	public String getMobileUrl() {
		return mobileUrl;
	}

	public void setMobileUrl(String mobileUrl) {
		this.mobileUrl = mobileUrl;
	}

	public String getCancelUrl() {
		return cancelUrl;
	}

	public void setCancelUrl(String cancelUrl) {
		this.cancelUrl = cancelUrl;
	}

	public String getFailUrl() {
		return failUrl;
	}

	public void setFailUrl(String failUrl) {
		this.failUrl = failUrl;
	}

	public String getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(String expiryTime) {
		this.expiryTime = expiryTime;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getWechatAppId() {
		return wechatAppId;
	}

	public void setWechatAppId(String wechatAppId) {
		this.wechatAppId = wechatAppId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order is paymentMethodType, accessToken, reference, consumerId, currency, amount,
	 * callbackUrl, ipnUrl, mobileUrl, cancelUrl, failUrl, expiryTime, country, wechatAppId. A new
	 * field must go at the same position here and in the Parcel constructor; adding it to only one
	 * shifts every later value, so for example failUrl's text would land in expiryTime.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.paymentMethodType);
		dest.writeString(this.accessToken);
		dest.writeString(this.reference);
		dest.writeString(this.consumerId);
		dest.writeString(this.currency);
		dest.writeString(this.amount);
		dest.writeString(this.callbackUrl);
		dest.writeString(this.ipnUrl);
		dest.writeString(this.mobileUrl);
		dest.writeString(this.cancelUrl);
		dest.writeString(this.failUrl);
		dest.writeString(this.expiryTime);
		dest.writeString(this.country);
		dest.writeString(this.wechatAppId);
	}

	/**
	 * Leaves all fourteen fields null until the setters fill them.
	 */
	public CitconCommonPayData() {
	}

	/**
	 * Mirrors writeToParcel read for read; a field that was null when written comes back null,
	 * because writeString and readString keep null as null.
	 */
	protected CitconCommonPayData(Parcel in) {
		this.paymentMethodType = in.readString();
		this.accessToken = in.readString();
		this.reference = in.readString();
		this.consumerId = in.readString();
		this.currency = in.readString();
		this.amount = in.readString();
		this.callbackUrl = in.readString();
		this.ipnUrl = in.readString();
		this.mobileUrl = in.readString();
		this.cancelUrl = in.readString();
		this.failUrl = in.readString();
		this.expiryTime = in.readString();
		this.country = in.readString();
		this.wechatAppId = in.readString();
	}
}
