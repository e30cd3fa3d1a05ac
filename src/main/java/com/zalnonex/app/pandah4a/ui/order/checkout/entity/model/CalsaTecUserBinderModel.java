/*
 * Carries the order bean plus a phone number and a country code through a Parcel. The bean is
 * written first, then the phone, then the country code. The Parcel constructor reads the values
 * back in that same order, and the CREATOR below uses it to rebuild the object.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CalsaTecUserBinderModel extends BaseBinderModel {
	/**
	 * 用户的手机号码
	 */
	private String phone;
	/**
	 * 国家码
	 */
	private String countryCode;

	public CalsaTecUserBinderModel() {
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The phone must stay before the country code here and in the constructor; if only one
		// side changes order, the two strings swap without any error.
		dest.writeString(this.phone);
		dest.writeString(this.countryCode);
	}

	protected CalsaTecUserBinderModel(Parcel in) {
		super(in);
		// This runs only after super(in) has consumed the bean, so the read position lines up; a
		// null string reads back as null.
		this.phone = in.readString();
		this.countryCode = in.readString();
	}

	/**
	 * Rebuilds the object from the three values above; newArray only allocates an array of the
	 * given size filled with nulls.
	 */
	public static final Parcelable.Creator<CalsaTecUserBinderModel> CREATOR = new Parcelable.Creator<CalsaTecUserBinderModel>() {
		@Override
		public CalsaTecUserBinderModel createFromParcel(Parcel source) {
			return new CalsaTecUserBinderModel(source);
		}

		@Override
		public CalsaTecUserBinderModel[] newArray(int size) {
			return new CalsaTecUserBinderModel[size];
		}
	};
}
