/*
 * Holds the fields of a biometric login request (auth token, account, area code, city, channel,
 * risk token and device brand and model) as plain getters and setters, and moves them across an
 * Android Parcel. writeToParcel and the protected Parcel constructor must handle the eight values
 * in the same fixed order, and CREATOR rebuilds instances from that constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class BiometricLoginRequestParam extends BaseParcelableModel {
	private String bioAuthToken;
	private String areaCode;
	private String account;
	private String cityName;
	/**
	 * This is the only primitive field and defaults to 0 when it is never set.
	 */
	private int channel;
	private String riskToken;
	private String deviceBrand;
	private String deviceModel;

	public String getAccount() {
		return account;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getBioAuthToken() {
		return bioAuthToken;
	}

	public int getChannel() {
		return channel;
	}

	public String getCityName() {
		return cityName;
	}

	public String getDeviceBrand() {
		return deviceBrand;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getRiskToken() {
		return riskToken;
	}

	public BiometricLoginRequestParam() {
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setBioAuthToken(String bioAuthToken) {
		this.bioAuthToken = bioAuthToken;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setRiskToken(String riskToken) {
		this.riskToken = riskToken;
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that no file descriptors are written to the Parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is bioAuthToken, areaCode, account, cityName, channel, riskToken,
		// deviceBrand, deviceModel. Changing it without the constructor below shifts values into
		// the wrong fields, for example areaCode would be read as bioAuthToken.
		dest.writeString(this.bioAuthToken);
		dest.writeString(this.areaCode);
		dest.writeString(this.account);
		dest.writeString(this.cityName);
		dest.writeInt(this.channel);
		dest.writeString(this.riskToken);
		dest.writeString(this.deviceBrand);
		dest.writeString(this.deviceModel);
	}

	/**
	 * This mirrors writeToParcel value by value and is reached only through CREATOR or subclasses.
	 */
	protected BiometricLoginRequestParam(Parcel in) {
		this.bioAuthToken = in.readString();
		this.areaCode = in.readString();
		this.account = in.readString();
		this.cityName = in.readString();
		this.channel = in.readInt();
		this.riskToken = in.readString();
		this.deviceBrand = in.readString();
		this.deviceModel = in.readString();
	}

	/**
	 * Android looks this field up by the name CREATOR when unparcelling, so it must stay public
	 * static final.
	 */
	public static final Parcelable.Creator<BiometricLoginRequestParam> CREATOR =
			new Parcelable.Creator<BiometricLoginRequestParam>() {
				@Override
				public BiometricLoginRequestParam createFromParcel(Parcel source) {
					return new BiometricLoginRequestParam(source);
				}

				@Override
				public BiometricLoginRequestParam[] newArray(int size) {
					return new BiometricLoginRequestParam[size];
				}
			};
}
