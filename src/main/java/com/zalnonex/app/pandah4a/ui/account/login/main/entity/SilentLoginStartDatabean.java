/*
 * Carries a login session id and a client verify URL as response data on top of BaseDataBean. It
 * can be moved across a Parcel, with the superclass state coming before its own two strings.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SilentLoginStartDatabean extends BaseDataBean {

	private String loginSessionId;
	private String clientVerifyUrl;

	public SilentLoginStartDatabean() {
	}

	public String getClientVerifyUrl() {
		return clientVerifyUrl;
	}

	public String getLoginSessionId() {
		return loginSessionId;
	}

	public void setClientVerifyUrl(String clientVerifyUrl) {
		this.clientVerifyUrl = clientVerifyUrl;
	}

	public void setLoginSessionId(String loginSessionId) {
		this.loginSessionId = loginSessionId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass state goes first, and the two strings follow in the order the constructor
		// reads them back.
		super.writeToParcel(dest, flags);
		dest.writeString(this.loginSessionId);
		dest.writeString(this.clientVerifyUrl);
	}

	protected SilentLoginStartDatabean(Parcel in) {
		// The read order must match writeToParcel: superclass first, then loginSessionId, then
		// clientVerifyUrl.
		super(in);
		this.loginSessionId = in.readString();
		this.clientVerifyUrl = in.readString();
	}

	/**
	 * Android finds this field by name when unparcelling, and it delegates to the protected
	 * constructor.
	 */
	public static final Parcelable.Creator<SilentLoginStartDatabean> CREATOR = new Parcelable.Creator<SilentLoginStartDatabean>() {
		@Override
		public SilentLoginStartDatabean createFromParcel(Parcel source) {
			return new SilentLoginStartDatabean(source);
		}

		@Override
		public SilentLoginStartDatabean[] newArray(int size) {
			return new SilentLoginStartDatabean[size];
		}
	};
}
