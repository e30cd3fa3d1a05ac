/*
 * Request payload with two int values, installAliHK and installAliCN, each 0 until its setter is
 * called.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity;

public class AliWalletInstallReqParams {

	private int installAliHK;

	private int installAliCN;

	public int getInstallAliHK() {
		return installAliHK;
	}

	public void setInstallAliHK(int installAliHK) {
		this.installAliHK = installAliHK;
	}

	public int getInstallAliCN() {
		return installAliCN;
	}

	public void setInstallAliCN(int installAliCN) {
		this.installAliCN = installAliCN;
	}
}
