/*
 * Carries the state of the change-payment-password screen through an Android Parcel: the old
 * password, the first entry of the new password and a verification token, on top of whatever the
 * verify base class holds. Writing and reading both hand off to the superclass first and then
 * handle the three strings in one fixed order, so the parent's values always come before these in
 * the parcel.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.modify.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.other.verify.entity.BaseVerifyActivityViewParams;

public class ChangePayPwdActivityViewParams extends BaseVerifyActivityViewParams {

	public static final Parcelable.Creator<ChangePayPwdActivityViewParams> CREATOR = new Parcelable.Creator<ChangePayPwdActivityViewParams>() {
		@Override
		public ChangePayPwdActivityViewParams createFromParcel(Parcel source) {
			return new ChangePayPwdActivityViewParams(source);
		}

		@Override
		public ChangePayPwdActivityViewParams[] newArray(int size) {
			return new ChangePayPwdActivityViewParams[size];
		}
	};
	private String orgPassword;
	/**
	 * Starts as an empty string rather than null, so an object built with the no-argument or
	 * single-argument constructor has a non-null first password until a parcel overwrites it.
	 */
	private String firstPassword = "";
	private String userVerifyToken;

	public ChangePayPwdActivityViewParams() {
		super();
	}

	public ChangePayPwdActivityViewParams(int verifyType) {
		super(verifyType);
	}

	public ChangePayPwdActivityViewParams(int verifyType, String firstPassword) {
		super(verifyType);
		this.firstPassword = firstPassword;
	}

	/**
	 * Must read in exactly the order writeToParcel writes: super fields, then orgPassword,
	 * firstPassword, userVerifyToken; swapping any two reads would put one string into another
	 * field.
	 */
	protected ChangePayPwdActivityViewParams(Parcel in) {
		super(in);
		this.orgPassword = in.readString();
		this.firstPassword = in.readString();
		this.userVerifyToken = in.readString();
	}

	public String getOrgPassword() {
		return orgPassword;
	}

	public void setOrgPassword(String orgPassword) {
		this.orgPassword = orgPassword;
	}

	public String getFirstPassword() {
		return firstPassword;
	}

	public void setFirstPassword(String firstPassword) {
		this.firstPassword = firstPassword;
	}

	public String getUserVerifyToken() {
		return userVerifyToken;
	}

	public void setUserVerifyToken(String userVerifyToken) {
		this.userVerifyToken = userVerifyToken;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.orgPassword);
		dest.writeString(this.firstPassword);
		dest.writeString(this.userVerifyToken);
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		this.orgPassword = source.readString();
		this.firstPassword = source.readString();
		this.userVerifyToken = source.readString();
	}
}
