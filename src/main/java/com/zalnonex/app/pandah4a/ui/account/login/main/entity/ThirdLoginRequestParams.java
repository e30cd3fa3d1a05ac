/*
 * Holds a mutable set of third-party login request values that LoginViewModel passes to
 * UserApi.thirdLogin. It is not Parcelable, so it only lives within the process. LoginViewModel
 * writes the risk token into it just before sending, and on an unbound-account failure it reads
 * type, email and thirdId back from it to build the binding screen params.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main.entity;

public class ThirdLoginRequestParams {
	private String areaCode;

	/**
	 * This defaults to 0 when it is never set.
	 */
	private int channel;

	private String deviceBrand;

	private String deviceModel;

	private String email;

	/**
	 * This stays null until LoginViewModel.loginWithRiskToken stores the token it fetched.
	 */
	private String riskToken;
	private String type;
	private String userName;
	private String vCode;
	private String thirdId;

	/**
	 * The loginType argument is stored as type, and every other string stays null until its setter
	 * is called.
	 */
	public ThirdLoginRequestParams(
			String loginType,
			String thirdId) {
		this.type = loginType;
		this.thirdId = thirdId;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public int getChannel() {
		return channel;
	}

	public String getDeviceBrand() {
		return deviceBrand;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getEmail() {
		return email;
	}

	public String getRiskToken() {
		return riskToken;
	}

	public String getThirdId() {
		return thirdId;
	}

	public String getType() {
		return type;
	}
	public String getUserName(){
		return userName;
	}
	public String getvCode() {
		return vCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setDeviceBrand(String deviceBrand) {
		this.deviceBrand = deviceBrand;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setRiskToken(String riskToken) {
		this.riskToken = riskToken;
	}

	public void setThirdId(String thirdId) {
		this.thirdId = thirdId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setvCode(String vCode) {
		this.vCode = vCode;
	}


}
