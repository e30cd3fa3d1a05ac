/*
 * Carries an amount, card number and order number for a PIN payment check, on top of whatever
 * BaseDataBean holds, and passes it as a Parcelable. The parent's data goes first in the parcel
 * and the three strings follow in a shared order. The Parcel constructor and writeToParcel must
 * stay in step, or fields shift onto each other.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PinPaymentCheckBean extends BaseDataBean {

	private String amount;
	private String card_number;
	private String order_number;

	public PinPaymentCheckBean() {
	}

	/**
	 * super(in) runs first so the parcel position moves past the parent's data, matching
	 * super.writeToParcel being called first when writing.
	 */
	protected PinPaymentCheckBean(Parcel in) {
		super(in);
		this.amount = in.readString();
		this.card_number = in.readString();
		this.order_number = in.readString();
	}

	public static final Parcelable.Creator<PinPaymentCheckBean> CREATOR = new Parcelable.Creator<PinPaymentCheckBean>() {
		@Override
		public PinPaymentCheckBean createFromParcel(Parcel source) {
			return new PinPaymentCheckBean(source);
		}

		@Override
		public PinPaymentCheckBean[] newArray(int size) {
			return new PinPaymentCheckBean[size];
		}
	};

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.amount);
		dest.writeString(this.card_number);
		dest.writeString(this.order_number);
	}

	/**
	 * Reads only this class's three strings and does not call any parent reading, so the first
	 * string read is taken as amount.
	 */
	public void readFromParcel(Parcel source) {
		this.amount = source.readString();
		this.card_number = source.readString();
		this.order_number = source.readString();
	}

	public String getAmount() {
		return amount;
	}

	public String getCard_number() {
		return card_number;
	}

	public String getOrder_number() {
		return order_number;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCard_number(String card_number) {
		this.card_number = card_number;
	}

	public void setOrder_number(String order_number) {
		this.order_number = order_number;
	}

}
