/*
 * Request payload with one int value, installWechatApp: 1 when the WeChat app is installed, else 0; 0 until its setter is called.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

public class WechatWalletInstallReqParams {

	private int installWechatApp;

	public int getInstallWechatApp() {
		return installWechatApp;
	}

	public void setInstallWechatApp(int installWechatApp) {
		this.installWechatApp = installWechatApp;
	}
}
