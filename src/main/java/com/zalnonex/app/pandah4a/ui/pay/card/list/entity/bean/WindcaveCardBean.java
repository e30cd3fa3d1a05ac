/*
 * Holds a saved card's last four digits, expiry, brand, payment token and card number as strings
 * and makes them Parcelable. It extends BaseDataBean directly rather than BaseCardBean, so it
 * cannot be used where a BaseCardBean is expected. writeToParcel writes the base fields and then
 * the six strings. The Parcel constructor, which CREATOR calls, reads them back in that same
 * order.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class WindcaveCardBean extends BaseDataBean {


	/**
	 * 最后的四位
	 */
	private String last4;
	/**
	 * 有效期年
	 */
	private String expYear;
	/**
	 * 有效期月
	 */
	private String expMonth;
	/**
	 * 信用卡类型
	 */
	private String brand;
	/**
	 * token
	 */
	private String paymentCardToken;
	/**
	 * 卡号
	 */
	private String cardNumber;

	public String getBrand() {
		return brand;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getExpMonth() {
		return expMonth;
	}

	public String getExpYear() {
		return expYear;
	}

	public String getLast4() {
		return last4;
	}

	public String getPaymentCardToken() {
		return paymentCardToken;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setExpMonth(String expMonth) {
		this.expMonth = expMonth;
	}

	public void setExpYear(String expYear) {
		this.expYear = expYear;
	}

	public void setLast4(String last4) {
		this.last4 = last4;
	}

	public void setPaymentCardToken(String paymentCardToken) {
		this.paymentCardToken = paymentCardToken;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Unlike BaseCardBean, the year is written before the month here. The Parcel constructor
		// mirrors this, so the two classes' parcel layouts are not interchangeable.
		dest.writeString(this.last4);
		dest.writeString(this.expYear);
		dest.writeString(this.expMonth);
		dest.writeString(this.brand);
		dest.writeString(this.paymentCardToken);
		dest.writeString(this.cardNumber);
	}

	public WindcaveCardBean() {
	}

	protected WindcaveCardBean(Parcel in) {
		// Reads must stay in the write order above. Null strings survive the round trip because
		// writeString and readString carry null.
		super(in);
		this.last4 = in.readString();
		this.expYear = in.readString();
		this.expMonth = in.readString();
		this.brand = in.readString();
		this.paymentCardToken = in.readString();
		this.cardNumber = in.readString();
	}

	public static final Parcelable.Creator<WindcaveCardBean> CREATOR = new Parcelable.Creator<WindcaveCardBean>() {
		@Override
		public WindcaveCardBean createFromParcel(Parcel source) {
			return new WindcaveCardBean(source);
		}

		@Override
		public WindcaveCardBean[] newArray(int size) {
			return new WindcaveCardBean[size];
		}
	};
}
