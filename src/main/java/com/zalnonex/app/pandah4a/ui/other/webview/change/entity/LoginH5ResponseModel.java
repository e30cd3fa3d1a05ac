/*
 * Carries the login state for the H5 page, a flag plus the user's details and coordinates as
 * strings. It can be parcelled after the base fields. The two constants give the values the
 * isLogin field is compared against.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.change.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.webview.entity.BaseH5ResponseModel;

public class LoginH5ResponseModel extends BaseH5ResponseModel {

	// 已登录：已登录标识为1，含userId、phone、token、marketToken、gender等值
	// 退登：已登录标识为2，除isLogin外，其余值为空。
	public static final int LOGIN_TYPE_OUT = 2;
	/**
	 * isLogin starts at 0, which matches neither constant, until setIsLogin is called.
	 */
	public static final int LOGIN_TYPE_IN = 1;

	// 是否已登录 1:已登录 2：退出登录
	private int isLogin;
	// 用户 id
	private String userId;
	// 手机号
	private String phone;
	// 用户token
	private String token;
	/**
	 * Not commented like its neighbours; it is stored, parcelled and read back like the other
	 * string fields.
	 */
	private String marketToken;
	// 性别
	private String gender;
	// 纬度
	private String latitude;
	// 经度
	private String longitude;

	public String getGender() {
		return gender;
	}

	public int getIsLogin() {
		return isLogin;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMarketToken() {
		return marketToken;
	}

	public String getPhone() {
		return phone;
	}

	public String getToken() {
		return token;
	}

	public String getUserId() {
		return userId;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIsLogin(int isLogin) {
		this.isLogin = isLogin;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMarketToken(String marketToken) {
		this.marketToken = marketToken;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Fields are written as one int followed by seven strings; the Parcel constructor must
		// read them in exactly this order, so a new field needs the same position in both methods.
		dest.writeInt(this.isLogin);
		dest.writeString(this.userId);
		dest.writeString(this.phone);
		dest.writeString(this.token);
		dest.writeString(this.marketToken);
		dest.writeString(this.gender);
		dest.writeString(this.latitude);
		dest.writeString(this.longitude);
	}

	public LoginH5ResponseModel() {
		super();
	}

	protected LoginH5ResponseModel(Parcel in) {
		super(in);
		// Reads mirror writeToParcel, starting after the fields that super(in) consumed.
		this.isLogin = in.readInt();
		this.userId = in.readString();
		this.phone = in.readString();
		this.token = in.readString();
		this.marketToken = in.readString();
		this.gender = in.readString();
		this.latitude = in.readString();
		this.longitude = in.readString();
	}

	public static final Parcelable.Creator<LoginH5ResponseModel> CREATOR = new Parcelable.Creator<LoginH5ResponseModel>() {
		@Override
		public LoginH5ResponseModel createFromParcel(Parcel source) {
			return new LoginH5ResponseModel(source);
		}

		@Override
		public LoginH5ResponseModel[] newArray(int size) {
			return new LoginH5ResponseModel[size];
		}
	};
}
