/*
 * Extends the base verify view params with one boolean flag and keeps it across Parcel round
 * trips. writeToParcel writes the flag as one byte after the superclass fields, and both
 * readFromParcel and the Parcel constructor read it back at that same position, so the super call
 * must stay before the byte on every side.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.phone.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.other.verify.entity.BaseVerifyActivityViewParams;

/**
 * use by pay password require
 *
 */
public class VerifyPhoneViewParams extends BaseVerifyActivityViewParams {

	/** 支付密码设置事由 */
	private boolean payPassword;

	public boolean isPayPassword() {
		return payPassword;
	}

	public void setPayPassword(boolean payPassword) {
		this.payPassword = payPassword;
	}

	public VerifyPhoneViewParams(int verifyType) {
		super(verifyType);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written as 1 or 0; the readers treat any nonzero byte as true.
		dest.writeByte(this.payPassword ? (byte) 1 : (byte) 0);
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		this.payPassword = source.readByte() != 0;
	}

	/**
	 * Leaves payPassword false and depends on the superclass no-argument constructor for the rest.
	 */
	public VerifyPhoneViewParams() {
	}

	protected VerifyPhoneViewParams(Parcel in) {
		super(in);
		this.payPassword = in.readByte() != 0;
	}

	/**
	 * Builds instances through the Parcel constructor, which must read fields in the same order
	 * writeToParcel writes them.
	 */
	public static final Parcelable.Creator<VerifyPhoneViewParams> CREATOR =
			new Parcelable.Creator<VerifyPhoneViewParams>() {
				@Override
				public VerifyPhoneViewParams createFromParcel(Parcel source) {
					return new VerifyPhoneViewParams(source);
				}

				@Override
				public VerifyPhoneViewParams[] newArray(int size) {
					return new VerifyPhoneViewParams[size];
				}
			};
}
