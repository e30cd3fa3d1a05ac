/*
 * Request payload with one int value, installGoogleWalletApp: 1 when Google services are present (Google wallet), else 0; 0 until its setter is called.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

public class GoogleWalletInstallReqParams {

	private int installGoogleWalletApp;

	public int getInstallGoogleWalletApp() {
		return installGoogleWalletApp;
	}

	public void setInstallGoogleWalletApp(int installGoogleWalletApp) {
		this.installGoogleWalletApp = installGoogleWalletApp;
	}
}
