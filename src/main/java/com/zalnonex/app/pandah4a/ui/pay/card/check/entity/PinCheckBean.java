/*
 * Holds an amount, card number and trade number and passes them between Android components as a
 * Parcelable. writeToParcel writes the three strings in a fixed order. The Parcel constructor and
 * readFromParcel read them back in that same order, so reordering any one of them would swap
 * values.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PinCheckBean extends BaseParcelableBean {
	private String amount;
	private String cardNumber;
	private String tradeNo;

	public PinCheckBean() {
	}

	/**
	 * Reads in writeToParcel's order and calls no parent reading, since writeToParcel writes no
	 * parent state.
	 */
	protected PinCheckBean(Parcel in) {
		this.amount = in.readString();
		this.cardNumber = in.readString();
		this.tradeNo = in.readString();
	}

	/**
	 * Android uses this to rebuild beans through the protected constructor and to size typed
	 * arrays.
	 */
	public static final Parcelable.Creator<PinCheckBean> CREATOR = new Parcelable.Creator<PinCheckBean>() {
		@Override
		public PinCheckBean createFromParcel(Parcel source) {
			return new PinCheckBean(source);
		}

		@Override
		public PinCheckBean[] newArray(int size) {
			return new PinCheckBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.amount);
		dest.writeString(this.cardNumber);
		dest.writeString(this.tradeNo);
	}

	/**
	 * Refills an existing instance, with the read order kept identical to writeToParcel.
	 */
	public void readFromParcel(Parcel source) {
		this.amount = source.readString();
		this.cardNumber = source.readString();
		this.tradeNo = source.readString();
	}

	public String getAmount() {
		return amount;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

}
