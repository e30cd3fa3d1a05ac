package com.zalnonex.app.pandah4a.ui.pay.sdk.lanlatia.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's data for confirming one lanlatia payment intent: the intent as JSON, the country it is confirmed
 * for, and the ids the pay logs carry.
 */
public class LanlatiaCardPayData implements Parcelable {

	public static final Creator<LanlatiaCardPayData> CREATOR = new Creator<LanlatiaCardPayData>() {
		@Override
		public LanlatiaCardPayData createFromParcel(Parcel source) {
			return new LanlatiaCardPayData(source);
		}

		@Override
		public LanlatiaCardPayData[] newArray(int size) {
			return new LanlatiaCardPayData[size];
		}
	};
	private String responseJson;
	private String countryCode;
	private String paymentIntentId;
	private String customerId;

	public LanlatiaCardPayData() {
	}

	protected LanlatiaCardPayData(Parcel in) {
		this.responseJson = in.readString();
		this.countryCode = in.readString();
		this.paymentIntentId = in.readString();
		this.customerId = in.readString();
	}

	public String getResponseJson() {
		return responseJson;
	}

	public void setResponseJson(String responseJson) {
		this.responseJson = responseJson;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getPaymentIntentId() {
		return paymentIntentId;
	}

	public void setPaymentIntentId(String paymentIntentId) {
		this.paymentIntentId = paymentIntentId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.responseJson);
		dest.writeString(this.countryCode);
		dest.writeString(this.paymentIntentId);
		dest.writeString(this.customerId);
	}
}
