/*
 * Holds five strings: auth, scheme, app-link and normal URLs plus an app identifier. It is a
 * settable bean that can be parcelled, and AliPayAuthorizeTransitViewParams nests it through
 * writeParcelable and readParcelable. Nothing here requires any field to be set, so each may be
 * null, and writeString and readString carry null through.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlipayAuthDataBean implements Parcelable {

	private String authUrl;
	private String schemeUrl;
	private String applinkUrl;
	private String normalUrl;
	private String appIdentifier;

	public String getAppIdentifier() {
		return appIdentifier;
	}

	public String getApplinkUrl() {
		return applinkUrl;
	}

	public String getAuthUrl() {
		return authUrl;
	}

	public String getNormalUrl() {
		return normalUrl;
	}

	public String getSchemeUrl() {
		return schemeUrl;
	}

	public void setAppIdentifier(String appIdentifier) {
		this.appIdentifier = appIdentifier;
	}

	public void setApplinkUrl(String applinkUrl) {
		this.applinkUrl = applinkUrl;
	}

	public void setAuthUrl(String authUrl) {
		this.authUrl = authUrl;
	}

	public void setNormalUrl(String normalUrl) {
		this.normalUrl = normalUrl;
	}

	public void setSchemeUrl(String schemeUrl) {
		this.schemeUrl = schemeUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Strings are written in declaration order, and the Parcel constructor reads them in
		// exactly this order. Because all five are Strings, a mismatch would not throw but would
		// silently swap values between fields.
		dest.writeString(this.authUrl);
		dest.writeString(this.schemeUrl);
		dest.writeString(this.applinkUrl);
		dest.writeString(this.normalUrl);
		dest.writeString(this.appIdentifier);
	}

	/**
	 * The public no-arg constructor lets callers build an instance and fill it through the
	 * setters.
	 */
	public AlipayAuthDataBean() {
	}

	protected AlipayAuthDataBean(Parcel in) {
		this.authUrl = in.readString();
		this.schemeUrl = in.readString();
		this.applinkUrl = in.readString();
		this.normalUrl = in.readString();
		this.appIdentifier = in.readString();
	}

	/**
	 * readParcelable in the enclosing params class finds this CREATOR to rebuild the bean.
	 */
	public static final Parcelable.Creator<AlipayAuthDataBean> CREATOR = new Parcelable.Creator<AlipayAuthDataBean>() {
		@Override
		public AlipayAuthDataBean createFromParcel(Parcel source) {
			return new AlipayAuthDataBean(source);
		}

		@Override
		public AlipayAuthDataBean[] newArray(int size) {
			return new AlipayAuthDataBean[size];
		}
	};
}
