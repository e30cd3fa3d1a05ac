/*
 * Builds the request body for an SMS code: area code, phone number, scene and send type, plus an
 * optional captcha token and a nested CaptchaCheckParams that callers attach after a captcha has
 * been passed.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.entity.request;

/**
 * description:获取短信验证码请求参数
 */
public class VerifyCodeRequestParams {

	private String areaCode;
	private String phoneNumber;
	private int sendType;
	private int scene;
	private String captchaToken;
	private CaptchaCheckParams captchaCheckInfo;

	/**
	 * sendType is always reset to 0 here, so any other value must be set afterwards; captchaToken
	 * and captchaCheckInfo stay null until their setters run.
	 */
	public VerifyCodeRequestParams(String areaCode, String phoneNumber, int scene) {
		this.areaCode = areaCode;
		this.phoneNumber = phoneNumber;
		this.sendType = 0;
		this.scene = scene;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getSendType() {
		return sendType;
	}

	public void setSendType(int sendType) {
		this.sendType = sendType;
	}

	public int getScene() {
		return scene;
	}

	public void setScene(int scene) {
		this.scene = scene;
	}

	public String getCaptchaToken() {
		return captchaToken;
	}

	public void setCaptchaToken(String captchaToken) {
		this.captchaToken = captchaToken;
	}

	public CaptchaCheckParams getCaptchaCheckInfo() {
		return captchaCheckInfo;
	}

	public void setCaptchaCheckInfo(CaptchaCheckParams captchaCheckInfo) {
		this.captchaCheckInfo = captchaCheckInfo;
	}
}
