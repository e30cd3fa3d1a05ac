/*
 * Request payload that groups three separate install request objects, for Ali, Google and Wechat,
 * so they travel as one object. Each field stays null until its setter runs, so code that reads
 * this object must handle any part that was never set.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

public class AppWalletInstallReqParams {

	/**
	 * Holds the two int values defined in AliWalletInstallReqParams.
	 */
	private AliWalletInstallReqParams aliWalletInstallReq;

	private GoogleWalletInstallReqParams googleWalletInstallReq;

	private WechatWalletInstallReqParams wechatWalletInstallReq;

	public AliWalletInstallReqParams getAliWalletInstallReq() {
		return aliWalletInstallReq;
	}

	public void setAliWalletInstallReq(AliWalletInstallReqParams aliWalletInstallReq) {
		this.aliWalletInstallReq = aliWalletInstallReq;
	}

	public GoogleWalletInstallReqParams getGoogleWalletInstallReq() {
		return googleWalletInstallReq;
	}

	public void setGoogleWalletInstallReq(GoogleWalletInstallReqParams googleWalletInstallReq) {
		this.googleWalletInstallReq = googleWalletInstallReq;
	}

	public WechatWalletInstallReqParams getWechatWalletInstallReq() {
		return wechatWalletInstallReq;
	}

	public void setWechatWalletInstallReq(WechatWalletInstallReqParams wechatWalletInstallReq) {
		this.wechatWalletInstallReq = wechatWalletInstallReq;
	}
}
