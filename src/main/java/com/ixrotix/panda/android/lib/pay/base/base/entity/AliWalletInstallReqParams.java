/*
 * Mutable request bean holding two int flags named HK and CN; either flag reads 0 if its setter
 * was never called.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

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
