/*
 * Holds the account from the last silent login, its area code and a masked form of the account.
 * LoginViewModel.fetchSilentLoginPhoneData receives it as response data. The Parcel form puts the
 * BaseDataBean state first and then these three strings.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SilentLoginPhoneDataBean extends BaseDataBean {
	private String account;
	private String areaCode;
	/**
	 * This is kept alongside the full account, so the two may differ in content.
	 */
	private String accountMasked;

	public SilentLoginPhoneDataBean() {
	}

	public String getAccount() {
		return account;
	}

	public String getAccountMasked() {
		return accountMasked;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountMasked(String accountMasked) {
		this.accountMasked = accountMasked;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, so the constructor must also read the superclass part
		// before these three strings.
		super.writeToParcel(dest, flags);
		dest.writeString(this.account);
		dest.writeString(this.areaCode);
		dest.writeString(this.accountMasked);
	}

	protected SilentLoginPhoneDataBean(Parcel in) {
		// This must match writeToParcel: superclass state first, then account, areaCode,
		// accountMasked.
		super(in);
		this.account = in.readString();
		this.areaCode = in.readString();
		this.accountMasked = in.readString();
	}

	/**
	 * CREATOR rebuilds instances through the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<SilentLoginPhoneDataBean> CREATOR = new Parcelable.Creator<SilentLoginPhoneDataBean>() {
		@Override
		public SilentLoginPhoneDataBean createFromParcel(Parcel source) {
			return new SilentLoginPhoneDataBean(source);
		}

		@Override
		public SilentLoginPhoneDataBean[] newArray(int size) {
			return new SilentLoginPhoneDataBean[size];
		}
	};
}
