/*
 * Gathers every value a login request may carry and moves them across an Android Parcel. The
 * setters for password and passwd pass their input through HashUtils with MD5, so those fields and
 * their getters hold hashes rather than what the caller typed. Both the Parcel constructor and
 * readFromParcel assign the read values directly, so hashed values come back unchanged instead of
 * being hashed again. Writing and both reading paths must keep the same order of fifteen strings
 * and one int.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.ixrotix.panda.android.lib.tool.HashType;
import com.ixrotix.panda.android.lib.tool.HashUtils;

/**
 * 登录请求参数实体
 */
public class LoginRequestParam extends BaseParcelableModel {

	private String account;
	private String captcha;
	/**
	 * This holds the MD5 hash produced by setPassword, not plain text.
	 */
	private String password;
	private String inviteCode;
	private String email;
	private String areaCode;
	private String userName;
	private String verification;

	/**
	 * This is separate from password but hashed the same way in setPasswd.
	 */
	private String passwd;

	private String distinctId;

	private String cityName;

	private String type;
	private String riskToken;
	/**
	 * This is the only int in the Parcel, written between riskToken and deviceBrand.
	 */
	private int channel;
	private String deviceBrand;
	private String deviceModel;

	public LoginRequestParam() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAccount() {
		return account;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getCaptcha() {
		return captcha;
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

	public String getDistinctId() {
		return distinctId;
	}

	public String getEmail() {
		return email;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public String getPasswd() {
		return passwd;
	}

	public String getPassword() {
		return password;
	}

	public String getRiskToken() {
		return riskToken;
	}

	public String getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public String getVerification() {
		return verification;
	}

	/**
	 * This overwrites every field of an existing instance. Its reads must follow writeToParcel in
	 * order and type, just like the protected constructor.
	 */
	public void readFromParcel(Parcel in) {
		this.account = in.readString();
		this.captcha = in.readString();
		this.password = in.readString();
		this.inviteCode = in.readString();
		this.email = in.readString();
		this.areaCode = in.readString();
		this.userName = in.readString();
		this.verification = in.readString();
		this.passwd = in.readString();
		this.distinctId = in.readString();
		this.cityName = in.readString();
		this.type = in.readString();
		this.riskToken = in.readString();
		this.channel = in.readInt();
		this.deviceBrand = in.readString();
		this.deviceModel = in.readString();
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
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

	public void setDistinctId(String distinctId) {
		this.distinctId = distinctId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public void setPasswd(String passwd) {
		// Because getPasswd returns the hash, setPasswd(other.getPasswd()) hashes it a second time
		// rather than copying the value.
		this.passwd = HashUtils.hashString(passwd, HashType.ENC_TYPE_MD5);
	}

	public void setPassword(String password) {
		// The same double-hashing applies here: feeding getPassword() back in gives the hash of a
		// hash.
		this.password = HashUtils.hashString(password, HashType.ENC_TYPE_MD5);
	}

	public void setRiskToken(String riskToken) {
		this.riskToken = riskToken;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// There are sixteen values in a fixed order: account through riskToken as strings, then
		// channel as an int, then deviceBrand and deviceModel.
		dest.writeString(this.account);
		dest.writeString(this.captcha);
		dest.writeString(this.password);
		dest.writeString(this.inviteCode);
		dest.writeString(this.email);
		dest.writeString(this.areaCode);
		dest.writeString(this.userName);
		dest.writeString(this.verification);
		dest.writeString(this.passwd);
		dest.writeString(this.distinctId);
		dest.writeString(this.cityName);
		dest.writeString(this.type);
		dest.writeString(this.riskToken);
		dest.writeInt(this.channel);
		dest.writeString(this.deviceBrand);
		dest.writeString(this.deviceModel);
	}

	/**
	 * Fields are assigned without the setters, so stored hashes survive a Parcel round trip as
	 * they are.
	 */
	protected LoginRequestParam(Parcel in) {
		this.account = in.readString();
		this.captcha = in.readString();
		this.password = in.readString();
		this.inviteCode = in.readString();
		this.email = in.readString();
		this.areaCode = in.readString();
		this.userName = in.readString();
		this.verification = in.readString();
		this.passwd = in.readString();
		this.distinctId = in.readString();
		this.cityName = in.readString();
		this.type = in.readString();
		this.riskToken = in.readString();
		this.channel = in.readInt();
		this.deviceBrand = in.readString();
		this.deviceModel = in.readString();
	}

	/**
	 * Android finds this field by the name CREATOR, and it delegates to the protected constructor.
	 */
	public static final Parcelable.Creator<LoginRequestParam> CREATOR = new Parcelable.Creator<LoginRequestParam>() {
		@Override
		public LoginRequestParam createFromParcel(Parcel source) {
			return new LoginRequestParam(source);
		}

		@Override
		public LoginRequestParam[] newArray(int size) {
			return new LoginRequestParam[size];
		}
	};
}
