/*
 * Passes a pay way name, a payment pattern and an int dialog type to a screen through a Parcel.
 * writeToParcel, the protected constructor and readFromParcel all keep the order payWayName,
 * paymentPattern, popDialogType for these three values.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class EnableNoPasswordViewParams extends BaseViewParams {

	private String payWayName;
	private String paymentPattern;
	public String getPayWayName() {
		return payWayName;
	}

	public void setPayWayName(String payWayName) {
		this.payWayName = payWayName;
	}

	public String getPaymentPattern() {
		return paymentPattern;
	}

	public void setPaymentPattern(String paymentPattern) {
		this.paymentPattern = paymentPattern;
	}

	public int getPopDialogType() {
		return popDialogType;
	}

	public void setPopDialogType(int popDialogType) {
		this.popDialogType = popDialogType;
	}

	/**
	 * Declared after its accessors but handled as a plain int, so it stays 0 when never set.
	 */
	private int popDialogType;

	public static final Parcelable.Creator<EnableNoPasswordViewParams> CREATOR = new Parcelable.Creator<EnableNoPasswordViewParams>() {
		@Override
		public EnableNoPasswordViewParams createFromParcel(Parcel source) {
			return new EnableNoPasswordViewParams(source);
		}

		@Override
		public EnableNoPasswordViewParams[] newArray(int size) {
			return new EnableNoPasswordViewParams[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(payWayName);
		dest.writeString(paymentPattern);
		dest.writeInt(popDialogType);
	}

	/**
	 * Refills this object in place from a parcel, reading the three values in the same order as
	 * the protected constructor.
	 */
	public void readFromParcel(Parcel source) {
		payWayName = source.readString();
		paymentPattern = source.readString();
		popDialogType = source.readInt();
	}

	public EnableNoPasswordViewParams() {
		super();
	}

	/**
	 * Used by CREATOR to rebuild an instance; its reads must stay aligned with the order in which
	 * writeToParcel writes these three fields.
	 */
	protected EnableNoPasswordViewParams(Parcel in) {
		this.payWayName = in.readString();
		this.paymentPattern = in.readString();
		this.popDialogType = in.readInt();
	}


}
