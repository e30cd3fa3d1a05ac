/*
 * Holds the payment-password status and a first-entered password as screen parameters and moves
 * them through a Parcel. writeToParcel writes the base class's data first, then the int status,
 * then the string. CREATOR rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.pwd.update.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class UpdateBalancePwdViewParams extends BaseViewParams {
	/**
	 * 是否已设置支付密码
	 */
	private int passwordStatus;
	/**
	 * 第一次设置的密码
	 */
	private String firstPassword;
	
	public UpdateBalancePwdViewParams(int passwordStatus, String firstPassword) {
		this.passwordStatus = passwordStatus;
		this.firstPassword = firstPassword;
	}
	
	public String getFirstPassword() {
		return firstPassword;
	}
	
	public int getPasswordStatus() {
		return passwordStatus;
	}
	
	/**
	 * Refills both fields in place from the parcel's current position, int first and then string;
	 * nothing from the base class is read here.
	 */
	public void readFromParcel(Parcel in) {
		passwordStatus = in.readInt();
		firstPassword = in.readString();
	}
	
	public void setFirstPassword(String firstPassword) {
		this.firstPassword = firstPassword;
	}
	
	public void setPasswordStatus(int passwordStatus) {
		this.passwordStatus = passwordStatus;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base data goes first, so the two own values follow it in the parcel.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.passwordStatus);
		dest.writeString(this.firstPassword);
	}
	
	public UpdateBalancePwdViewParams() {
	}
	
	/**
	 * Reads the status as an int and then the password as a string; CREATOR calls this.
	 */
	protected UpdateBalancePwdViewParams(Parcel in) {
		this.passwordStatus = in.readInt();
		this.firstPassword = in.readString();
	}
	
	/**
	 * Parcelable requires this static CREATOR; createFromParcel delegates to the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<UpdateBalancePwdViewParams> CREATOR = new Parcelable.Creator<UpdateBalancePwdViewParams>() {
		@Override
		public UpdateBalancePwdViewParams createFromParcel(Parcel source) {
			return new UpdateBalancePwdViewParams(source);
		}
		
		@Override
		public UpdateBalancePwdViewParams[] newArray(int size) {
			return new UpdateBalancePwdViewParams[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
